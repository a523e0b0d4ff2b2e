/*
 * Builds a borderless 500 by 300 splash frame that shows opening.png centred in a label. The
 * constructor neither positions nor shows the frame, and closing it exits the application.
 */
package com.GC01.CSLEARN2012.gui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class OpeningImage extends JFrame {

	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	public OpeningImage() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		setSize(500, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		ImageIcon openingImage=new ImageIcon(getClass().getResource("opening.png"));
		JLabel label=new JLabel("", openingImage, JLabel.CENTER); 
		JPanel panel = new JPanel(new BorderLayout()); 
		panel.add(label, BorderLayout.CENTER); 
		panel.setSize(500,400); 
		// This must run before the frame becomes displayable, which holds here because the
		// constructor has not shown it yet.
		setUndecorated(true); 
		contentPane.add(panel); 
	}

}
