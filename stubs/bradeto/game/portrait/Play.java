// Stand-in for the phone (GPU recording GL calls, GL thread, window) and the start.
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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Play {
	public static ArrayList<String> calls = new ArrayList<>();
	private static int textures;
	/**
	 * Unlike a real GL10, every call here only records its name and arguments and returns null.
	 * glGenTextures hands out the names 1, 2, 3 and so on, counting from the last Start.
	 */
	private static GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
		if (method.getName().equals("glGenTextures")) ((int[]) args[1])[(Integer) args[2]] = ++textures;
		calls.add(method.getName() + (args == null ? "" : Arrays.deepToString(args)));
		return null;
	});
	private static SurfaceClass renderer;
	private static PortraitActivity activity;

	public static void Start()
	{
		textures = 0;
		activity = Robolectric.setupActivity(PortraitActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		CameraView camera = (CameraView) content.getChildAt(0);
		camera.surfaceCreated(camera.getHolder());
		renderer = ReflectionHelpers.getField(content.getChildAt(1), "mRenderer");
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, content.getWidth(), content.getHeight());
		Frame();
	}

	public static void Frame()
	{
		calls.clear();
		renderer.onDrawFrame(gl);
	}

	public static void Touch(int action, float x, float y)
	{
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		Frame();
	}

	@Test
	public void play()
	{
		Start();
		System.out.println(calls);
		Scanner touch = new Scanner(System.getProperty("touches", ""));
		while (touch.hasNext())
		{
			Touch(touch.nextInt(), touch.nextFloat(), touch.nextFloat());
			System.out.println(calls);
		}
		System.out.println("torch: " + CameraView.mCamera.getParameters().getFlashMode());
	}
}
