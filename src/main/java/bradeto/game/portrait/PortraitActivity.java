package bradeto.game.portrait;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import bradeto.engine.lib.GameInfo;

public class PortraitActivity extends Activity {
	private GLSurfaceView glView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		glView = new GLSurfaceView(this);
		glView.setRenderer(new SurfaceClass(new GameMain(this, new GameInfo(480, 800))));
		addContentView(glView, new LayoutParams(-1, -1));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		glView.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		glView.onResume();
	}
}
