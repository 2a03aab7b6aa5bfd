/*
 * Loads a sprite's frames from a text asset that lists image asset names separated by whitespace.
 * Each image is decoded to a Bitmap and uploaded as one GL texture, so frames[i] and textures[i]
 * together describe frame i.
 */
package bradeto.engine.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.util.Scanner;

import javax.microedition.khronos.opengles.GL10;

public class Sprite {
	public GL10 mGL;
	public int[] textures;
	public Bitmap[] frames;

	public void LoadSprite(GL10 gl, Context context, String name)
	{
		mGL = gl;
		try
		{
			// The \A delimiter makes next() return the whole file. An empty list file throws here,
			// and the catch below wraps that in a RuntimeException.
			String[] names = new Scanner(context.getAssets().open(name)).useDelimiter("\\A").next().split("\\s+");
			textures = new int[names.length];
			frames = new Bitmap[names.length];
			for (int i = 0; i < names.length; i++)
			{
				frames[i] = BitmapFactory.decodeStream(context.getAssets().open(names[i]));
				gl.glGenTextures(1, textures, i);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, frames[i], 0);
			}
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
