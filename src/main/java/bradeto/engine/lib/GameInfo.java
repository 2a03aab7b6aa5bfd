/*
 * Keeps the logical screen size, the real surface size and their ratio, and computes angles in
 * degrees.
 */
package bradeto.engine.lib;

public class GameInfo {
	public int ScreenX, ScreenY;
	public float ScreenXsize, ScreenYsize, ScaleX, ScaleY;

	public GameInfo(int x, int y)
	{
		ScreenX = x;
		ScreenY = y;
	}

	public void SetScale()
	{
		ScaleX = ScreenX / ScreenXsize;
		ScaleY = ScreenY / ScreenYsize;
	}

	public static double GetAngle(float x1, float y1, float x2, float y2)
	{
		// Adding 360 before % 360 maps the -180..180 range of atan2 into 0..360, so -90 becomes
		// 270.
		return (Math.toDegrees(Math.atan2(y2 - y1, x2 - x1)) + 360) % 360;
	}
}
