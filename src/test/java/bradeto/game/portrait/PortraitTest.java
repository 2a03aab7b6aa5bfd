/*
 * Runs the app under Robolectric through Play, then checks the recorded GL calls and the camera
 * flash mode.
 */
package bradeto.game.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortraitTest {
	@Test
	public void startDrawsUnlitBulb()
	{
		Play.Start();
		// 3553 is GL_TEXTURE_2D and 771 is GL_ONE_MINUS_SRC_ALPHA. The bulb draws from texture 3
		// at full opacity with normal blending, centred at (240, 400) and 96 by 96.
		assertEquals("[glScalef[0.6666667, 0.5875, 1.0], glBindTexture[3553, 3], glColor4f[1.0, 1.0, 1.0, 1.0], glBlendFunc[1, 771], glPushMatrix, glTranslatef[240.0, 400.0, 0.0], glScalef[96.0, 96.0, 1.0]]", Play.calls.subList(2, 9).toString());
	}

	@Test
	public void dragLeavesFadingGlows()
	{
		String glow = "glBlendFunc[1, 1]";
		Play.Start();
		Play.Touch(0, 100, 235);
		Play.Touch(2, 200, 235);
		assertEquals(6, Collections.frequency(Play.calls, glow));
		// In each frame, the glTranslatef two calls after the last additive draw gives the x of
		// the newest glow. That x must keep growing from 299 until it passes 310.
		for (float x = 299, newest; x < 310; x = newest, Play.Frame())
			assertTrue((newest = Float.parseFloat(Play.calls.get(Play.calls.lastIndexOf(glow) + 2).split("[\\[,]")[1])) > x);
		for (int i = 0; i < 50; i++) Play.Frame();
		assertEquals(-1, Play.calls.indexOf(glow));
	}

	@Test
	public void tapOnBulbSwitchesTorch()
	{
		Play.Start();
		Play.Touch(0, 160, 235);
		// This press is released at a different point and must not switch the torch. If it did,
		// the next tap would turn the torch back off.
		Play.Touch(1, 160, 290);
		Play.Touch(0, 160, 235);
		Play.Touch(1, 160, 235);
		assertEquals("torch", CameraView.mCamera.getParameters().getFlashMode());
		assertTrue(Play.calls.contains("glBindTexture[3553, 2]"));
		Play.Touch(0, 160, 235);
		Play.Touch(1, 160, 235);
		assertEquals("off", CameraView.mCamera.getParameters().getFlashMode());
	}
}
