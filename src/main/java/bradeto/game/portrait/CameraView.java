/*
 * A SurfaceView that owns the camera. It opens the camera and attaches its preview when the
 * surface is created, and releases it when the surface is destroyed. The camera sits in a static
 * field so the static flash switches can reach it, so they work only between surfaceCreated and
 * surfaceDestroyed.
 */
package bradeto.game.portrait;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
	static Camera mCamera;

	public CameraView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		mCamera = Camera.open();
		try
		{
			mCamera.setPreviewDisplay(holder);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		mCamera.release();
	}

	public static void turnOnFlash()
	{
		SetFlash(Camera.Parameters.FLASH_MODE_TORCH);
		mCamera.startPreview();
	}

	public static void turnOffFlash()
	{
		SetFlash(Camera.Parameters.FLASH_MODE_OFF);
		mCamera.stopPreview();
	}

	private static void SetFlash(String mode)
	{
		// The parameters are read, changed and written back as a whole, so the other camera
		// settings are kept.
		Camera.Parameters parameters = mCamera.getParameters();
		parameters.setFlashMode(mode);
		mCamera.setParameters(parameters);
	}
}
