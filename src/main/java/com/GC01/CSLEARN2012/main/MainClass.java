package com.GC01.CSLEARN2012.main;

import com.GC01.CSLEARN2012.gui.OpeningImage;
import com.GC01.CSLEARN2012.gui.StartingPage;
import com.GC01.CSLEARN2012.util.Position;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;

public class MainClass {

	/**
	 * Shows the opening image for one second, then switches to the starting page.
	 */
	public static void main(String[] args) throws IOException 
	{
		Timer timer = new Timer();
		final OpeningImage openingImage = new OpeningImage() ;
		Position.BringToCenter(openingImage);
		openingImage.setVisible(true) ;
		// The task runs on the Timer's own background thread after a 1000 ms delay, and hands the
		// windows over to the Swing event thread.
		timer.schedule( new TimerTask() {
			public void run() { 
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						StartingPage startingPage = new StartingPage() ;
						Position.BringToCenter(startingPage);
						startingPage.setVisible(true);
						openingImage.setVisible(false);
					}
				});
			} 
		}, 1000);  //1 second 
	}
}
