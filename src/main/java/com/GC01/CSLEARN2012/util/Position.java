/*
 * Centers a frame on the primary screen.
 */
package com.GC01.CSLEARN2012.util;

import java.awt.Toolkit;

import javax.swing.JFrame;

public class Position {
	public static void BringToCenter(JFrame frame) {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Uses the frame's current size, so it must be called after sizing; a 1920 wide screen and
		// 800 wide frame give x = 560.
		frame.setLocation((toolkit.getScreenSize().width - frame.getSize().width) / 2,
				(toolkit.getScreenSize().height - frame.getSize().height) / 2);
	}
}
