/*
 * Draws one frame of a Sprite as a textured quad centred at (x, y), moves and zooms it, and
 * hit-tests points against that same rectangle. SetObject must run first, because it sets the
 * sprite, position and frame and resets zoom and fade to 1. CheckPos and DrawSprite both take the
 * size as the current frame's bitmap size times zoom.
 */
package bradeto.engine.lib;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GameObject {
	private static ByteBuffer Quad = ByteBuffer.allocateDirect(8).put(new byte[] { 0, 0, 1, 0, 0, 1, 1, 1 }).rewind();

	public float angle, speed, trans;
	public int effect;
	private Sprite sprite;
	private float x, y, zoomX, zoomY;
	private int frame;

	public void SetObject(Sprite s, int a, int b, float px, float py, int c, int f)
	{
		sprite = s;
		x = px;
		y = py;
		frame = f;
		zoomX = zoomY = trans = 1;
	}

	public void SetZoom(GameInfo info, float zx, float zy)
	{
		zoomX = zx;
		zoomY = zy;
	}

	public void Zoom(GameInfo info, float zx, float zy)
	{
		zoomX += zx;
		zoomY += zy;
	}

	public void MovebyAngle(GameInfo info, float a, float s)
	{
		x += s * Math.cos(Math.toRadians(a));
		y += s * Math.sin(Math.toRadians(a));
	}

	public boolean CheckPos(int px, int py)
	{
		// Doubled distances are compared with full sizes. A 96-wide frame at x=240 with zoom 1
		// hits for px from 192 to 288, and both edges count.
		return Math.abs(px - x) * 2 <= sprite.frames[frame].getWidth() * zoomX && Math.abs(py - y) * 2 <= sprite.frames[frame].getHeight() * zoomY;
	}

	public void DrawSprite(GameInfo info)
	{
		GL10 gl = sprite.mGL;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, sprite.textures[frame]);
		gl.glColor4f(trans, trans, trans, trans);
		// Effect 1 adds colour with (ONE, ONE). Otherwise the source is treated as premultiplied
		// alpha. Either way, trans in glColor4f scales all four channels, which fades the sprite.
		gl.glBlendFunc(GL10.GL_ONE, effect == 1 ? GL10.GL_ONE : GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sprite.frames[frame].getWidth() * zoomX, sprite.frames[frame].getHeight() * zoomY, 1);
		gl.glTranslatef(-0.5f, -0.5f, 0);
		gl.glVertexPointer(2, GL10.GL_BYTE, 0, Quad);
		gl.glTexCoordPointer(2, GL10.GL_BYTE, 0, Quad);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}
}
