package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.Position;

import java.awt.Color;
import java.awt.Dialog;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * A small window that shows one message, centred across the screen just below its middle, so it
 * hides no dialog in the middle. Closing it closes only this window.
 */
public class Warning extends JFrame {

	private JPanel contentPane;

	public Warning(String message) {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setSize(300, 120);
		// Kept on top and usable while a modal dialog, such as SaveAndLoad, is open.
		setAlwaysOnTop(true);
		setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblMessage = new JLabel(message);
		lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
		lblMessage.setBounds(12, 25, 260, 30);
		contentPane.add(lblMessage);
		Position.BringToCenter(this);
		setLocation(getX(), getY() + 140);
	}
}
