// Stand-in for the phone: GPU (a GL10 recording its calls), GL thread, window. Also the start.
package bradeto.game.portrait;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Play {
	public static ArrayList<String> calls = new ArrayList<>();
	private static int textures;
	private static GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
		if (method.getName().equals("glGenTextures")) ((int[]) args[1])[(Integer) args[2]] = ++textures;
		calls.add(method.getName() + (args == null ? "" : Arrays.deepToString(args)));
		return null;
	});
	private static SurfaceClass renderer;

	public static PortraitActivity Start()
	{
		textures = 0;
		PortraitActivity activity = Robolectric.setupActivity(PortraitActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		CameraView camera = (CameraView) content.getChildAt(0);
		Shadows.shadowOf(camera).getFakeSurfaceHolder().getCallbacks().forEach(callback -> callback.surfaceCreated(camera.getHolder()));
		renderer = ReflectionHelpers.getField(content.getChildAt(1), "mRenderer");
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, content.getWidth(), content.getHeight());
		Frame();
		return activity;
	}

	public static void Frame()
	{
		calls.clear();
		renderer.onDrawFrame(gl);
	}

	// The start: touches as MotionEvent action, x, y; a frame after each.
	@Test
	public void play()
	{
		PortraitActivity activity = Start();
		System.out.println(calls);
		Scanner touch = new Scanner(System.getProperty("touches", ""));
		while (touch.hasNext())
		{
			activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch.nextInt(), touch.nextFloat(), touch.nextFloat(), 0));
			Frame();
			System.out.println(calls);
		}
		System.out.println("torch: " + CameraView.mCamera.getParameters().getFlashMode());
	}
}
