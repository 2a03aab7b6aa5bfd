/*
 * Shows the main layout with a full-screen OpenGL view added over it. The view renders a game with
 * a 480 by 800 logical screen, and touches are passed on to that game.
 */
package bradeto.game.portrait;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup.LayoutParams;

import bradeto.engine.lib.GameInfo;

public class PortraitActivity extends Activity {
	private GameMain gMain;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GLSurfaceView glView = new GLSurfaceView(this);
		glView.setRenderer(new SurfaceClass(gMain = new GameMain(this, new GameInfo(480, 800))));
		addContentView(glView, new LayoutParams(-1, -1));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		synchronized (gMain.mGL)
		{
			// Screen pixels are scaled into logical units. The button counts as pressed for every
			// action except ACTION_UP, including moves.
			gMain.TouchX = event.getX() * gMain.gInfo.ScaleX;
			gMain.TouchY = event.getY() * gMain.gInfo.ScaleY;
			gMain.PushButton(event.getAction() != MotionEvent.ACTION_UP);
		}
		return true;
	}
}
