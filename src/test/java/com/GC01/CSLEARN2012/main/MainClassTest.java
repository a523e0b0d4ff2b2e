package com.GC01.CSLEARN2012.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.GC01.CSLEARN2012.Ui;
import com.GC01.CSLEARN2012.gui.OpeningImage;
import com.GC01.CSLEARN2012.gui.StartingPage;

import org.junit.Test;

public class MainClassTest extends Ui {

	@Test
	public void startShowsTheOpeningImageThenTheStartingPage() throws Exception {
		MainClass.main(new String[0]);
		OpeningImage openingImage = window(OpeningImage.class);
		assertNull(showing(StartingPage.class));

		StartingPage startingPage = window(StartingPage.class);
		assertNotNull(icon(startingPage, "teaching.png"));
		assertNotNull(icon(startingPage, "quiz.png"));
		// The timer's task hides the opening image after it shows the starting page, on the event thread.
		waitFor("the opening image to hide", () -> !openingImage.isShowing());
	}
}
