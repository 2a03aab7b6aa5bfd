package bradeto.game.portrait;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortraitTest {
	@Test
	public void startDrawsUnlitBulb()
	{
		Play.Start();
		assertEquals("[glScalef[0.6666667, 0.5875, 1.0], glBindTexture[3553, 3], glColor4f[1.0, 1.0, 1.0, 1.0], glBlendFunc[1, 771], glPushMatrix, glTranslatef[240.0, 400.0, 0.0], glScalef[96.0, 96.0, 1.0]]", Play.calls.subList(2, 9).toString());
	}
}
