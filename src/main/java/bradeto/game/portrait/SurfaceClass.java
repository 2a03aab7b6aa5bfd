/*
 * Renderer that hands GLSurfaceView callbacks to GameMain. When the surface is created, it sets
 * the clear state, gives GameMain the GL handle and loads sprites. When the surface changes, it
 * builds a 2D orthographic projection sized to the surface in pixels. Each frame clears the
 * buffers, scales logical ScreenX/ScreenY coordinates to that pixel size and calls DoGame.
 */
package bradeto.game.portrait;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SurfaceClass implements GLSurfaceView.Renderer{

	public GameMain gMain;
	
	public SurfaceClass(GameMain gameMain)
	{
		gMain=gameMain;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClearDepthf(1.0f);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

        gMain.mGL=gl;
		gMain.LoadGameData();
	
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// A portrait logical screen gets the shorter side as width, so a 1920x1080 surface yields
		// ScreenXsize 1080 and ScreenYsize 1920.
		if(gMain.gInfo.ScreenX<gMain.gInfo.ScreenY)
		{
			gMain.gInfo.ScreenXsize=(float)(height<width?height:width);
			gMain.gInfo.ScreenYsize=(float)(height>width?height:width);
		}
		else
		{
			gMain.gInfo.ScreenXsize=(float)(height>width?height:width);
			gMain.gInfo.ScreenYsize=(float)(height<width?height:width);
		}

		gMain.gInfo.SetScale();


	
		final float left = 0.0f;
		final float top = 0.0f;

    	final float SCM_WIDTH = gMain.gInfo.ScreenXsize, SCM_HEIGHT = gMain.gInfo.ScreenYsize;

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Passing SCM_HEIGHT as bottom and 0 as top flips y, putting the origin at the top-left
		// like touch coordinates.
		gl.glOrthof(left, SCM_WIDTH, SCM_HEIGHT, top, 1.0f, -1.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glViewport(0, 0, (int)SCM_WIDTH, (int)SCM_HEIGHT);
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glEnable(GL10.GL_BLEND);
		// A source factor of GL_ONE assumes textures with premultiplied alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

	}

	@Override
	public void onDrawFrame(GL10 gl) {

	    gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		// If ScreenX were 480 and ScreenXsize 1080, x would be scaled by 2.25, so game code can
		// place sprites in logical units.
		gl.glScalef(gMain.gInfo.ScreenXsize / gMain.gInfo.ScreenX, gMain.gInfo.ScreenYsize / gMain.gInfo.ScreenY, 1.0f);

		gMain.DoGame();
			  
	}

}
