/*
 * Walks from the starting page to the teaching material and to the login page and back. It expects
 * each back arrow to show a new StartingPage and to hide the screen it left.
 */
package com.GC01.CSLEARN2012.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.GC01.CSLEARN2012.Ui;

import org.junit.Test;

public class StartingPageTest extends Ui {

	@Test
	public void iconsOpenTheirScreensAndBackArrowsReturn() {
		StartingPage first = new StartingPage();
		first.setVisible(true);

		click(icon(first, "teaching.png"));
		TeachingMaterial teaching = window(TeachingMaterial.class);
		assertFalse(first.isShowing());
		click(icon(teaching, "back.png"));
		StartingPage second = window(StartingPage.class);
		assertNotSame(first, second);
		assertFalse(teaching.isShowing());

		click(icon(second, "quiz.png"));
		LoginPage login = window(LoginPage.class);
		assertFalse(second.isShowing());
		click(icon(login, "back.png"));
		// showing returns null while no StartingPage is up, and null already differs from second,
		// so both checks are needed.
		waitFor("a third StartingPage", () -> showing(StartingPage.class) != second
				&& showing(StartingPage.class) != null);
		assertFalse(login.isShowing());
	}
}
