package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.GC01.CSLEARN2012.Ui;

import org.junit.After;
import org.junit.Test;

public class StartingPageTest {

	@After
	public void closeAll() {
		Ui.closeAll();
	}

	@Test
	public void iconsOpenTheirScreensAndBackArrowsReturn() {
		StartingPage first = new StartingPage();
		first.setVisible(true);

		Ui.click(Ui.icon(first, "teaching.png"));
		TeachingMaterial teaching = Ui.window(TeachingMaterial.class);
		assertFalse(first.isShowing());
		Ui.click(Ui.icon(teaching, "back.png"));
		StartingPage second = Ui.window(StartingPage.class);
		assertNotSame(first, second);
		assertFalse(teaching.isShowing());

		Ui.click(Ui.icon(second, "quiz.png"));
		LoginPage login = Ui.window(LoginPage.class);
		assertFalse(second.isShowing());
		Ui.click(Ui.icon(login, "back.png"));
		Ui.waitFor("a third StartingPage", () -> Ui.showing(StartingPage.class) != second
				&& Ui.showing(StartingPage.class) != null);
		assertFalse(login.isShowing());
	}
}
