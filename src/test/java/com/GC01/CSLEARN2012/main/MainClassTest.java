package com.GC01.CSLEARN2012.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.GC01.CSLEARN2012.Ui;
import com.GC01.CSLEARN2012.gui.OpeningImage;
import com.GC01.CSLEARN2012.gui.StartingPage;

import org.junit.After;
import org.junit.Test;

public class MainClassTest {

	@After
	public void closeAll() {
		Ui.closeAll();
	}

	@Test
	public void startShowsTheOpeningImageThenTheStartingPage() throws Exception {
		MainClass.main(new String[0]);
		OpeningImage openingImage = Ui.window(OpeningImage.class);
		assertNull(Ui.showing(StartingPage.class));

		StartingPage startingPage = Ui.window(StartingPage.class);
		assertNotNull(Ui.icon(startingPage, "teaching.png"));
		assertNotNull(Ui.icon(startingPage, "quiz.png"));
		assertFalse(openingImage.isShowing());
	}
}
