/*
 * Draws a light-bulb sprite that, when tapped, is re-placed and calls CameraView to switch the
 * flash, plus a trail of fading glow particles spawned at each touch point. LoadGameData needs mGL
 * to be set first, since it loads both sprites through it. PushButton reads TouchX/TouchY and
 * remembers them in OldX/OldY, so the direction of each new particle follows the last two touches.
 * DoGame runs per frame under a lock on mGL, advancing and culling particles before drawing the
 * bulb on top. The static flag_ONOFF holds the on/off state between taps.
 */
package bradeto.game.portrait;

import android.content.Context;

import bradeto.engine.lib.Font;
import bradeto.engine.lib.GameInfo;
import bradeto.engine.lib.GameObject;
import bradeto.engine.lib.Sprite;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class GameMain {
	public GL10 mGL = null;

	public GameInfo gInfo;
	private Context MainContext;

	private Random MyRand = new Random();

	private Sprite pSprite = new Sprite();

	private Sprite bulbSprite = new Sprite();
	private ArrayList<GameObject> Particle=new ArrayList<GameObject>();
	private GameObject bulb=new GameObject();

	public float TouchX=-1,TouchY=-1;
	public float OldX,OldY;

	public static boolean flag_ONOFF=false;

	Font font = new Font();
	
	public GameMain(Context context,GameInfo info)
	{
		MainContext=context;
		gInfo=info;
	}


	public void LoadGameData()
	{
		pSprite.LoadSprite(mGL, MainContext, "glow.spr");
		bulbSprite.LoadSprite(mGL, MainContext, "bulb.spr");

		bulb.SetObject(bulbSprite, 0, 0, 240,400, 0, 1);
		bulb.SetZoom(gInfo, 1.5f, 1.5f);

	}

	public void PushButton(boolean push){

		for (int k = 0; k < 3; k++)
		{
			GameObject temp = new GameObject();
			temp.SetObject(pSprite, 0, 0, TouchX, TouchY, 0, 0);
			temp.angle = (float) GameInfo.GetAngle(OldX, OldY, TouchX, TouchY);
			// nextInt(50) gives 0..49, so the heading shifts by -24..+25 degrees around the touch
			// direction.
			temp.angle -= MyRand.nextInt(50) - 25;
			// Because the offset is at most 25 degrees, one correction each way keeps the angle in
			// [0,360) while the base angle already lies there.
			if (temp.angle < 0) temp.angle += 360;
			if (temp.angle >= 360) temp.angle -= 360;
			// Speed is one of 1.0, 1.5, 2.0, 2.5 or 3.0.
			temp.speed = 1.0f + MyRand.nextInt(5) * 0.5f;
			temp.effect = 1;
			Particle.add(temp);
		}
		OldX = TouchX;
		OldY = TouchY;

		// The toggle fires only when push is false and the touch lies on the bulb, so one tap
		// flips the state once.
		if(bulb.CheckPos((int)TouchX,(int)TouchY)&&!push&&flag_ONOFF==true) {
			bulb.SetObject(bulbSprite, 0,  0, 240,400, 0, 1);
			bulb.SetZoom(gInfo, 1.5f, 1.5f);
			CameraView.turnOffFlash();
			flag_ONOFF=false;
		}
		else if(bulb.CheckPos((int)TouchX,(int)TouchY)&&!push&&flag_ONOFF==false) {
			bulb.SetObject(bulbSprite, 0,  0, 240,400, 0, 0);
			bulb.SetZoom(gInfo, 1.5f, 1.5f);
			CameraView.turnOnFlash();
			flag_ONOFF=true;
		}

	}

	public void DoGame()
	{
		// mGL must already be assigned, or entering the synchronized block throws
		// NullPointerException.
		synchronized (mGL)
		{
			for (int i = 0; i < Particle.size(); i++)
			{
				Particle.get(i).DrawSprite(gInfo);
				Particle.get(i).Zoom(gInfo, 0.02f, 0.02f);
				Particle.get(i).MovebyAngle(gInfo,
						Particle.get(i).angle,
						Particle.get(i).speed);
				Particle.get(i).trans -= 0.02f;
				// Each frame lowers trans by 0.02, and the particle is dropped once trans is no
				// longer positive.
				if (Particle.get(i).trans <= 0)
				{
					Particle.remove(i);
					// Removal shifts later elements left, so stepping i back keeps the next
					// particle from being skipped.
					i--;
				}

			}

			
			bulb.DrawSprite(gInfo);

		}
	}




}
