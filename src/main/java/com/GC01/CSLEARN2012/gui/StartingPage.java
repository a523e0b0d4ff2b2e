/*
 * Builds the first menu window: two image labels are placed at fixed pixel positions, and each
 * works as a button. Clicking the teaching image opens TeachingMaterial, and clicking the quiz
 * image opens LoginPage. In both cases this frame is only hidden, not disposed. Closing this frame
 * ends the whole program.
 */
package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.Position;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class StartingPage extends JFrame {

	private JPanel contentPane;
	
	public StartingPage() {
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 550, 400);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		// The image is looked up next to this class, in the same package folder of the classpath.
		ImageIcon teachingImage = new ImageIcon((getClass().getResource("teaching.png"))) ;		
		JLabel lblTeachingMaterial = new JLabel(teachingImage);
		lblTeachingMaterial.setBounds(82, 111, 128, 128);
		lblTeachingMaterial.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e)
			{
				TeachingMaterial teachingMaterial = new TeachingMaterial() ;
				Position.BringToCenter(teachingMaterial);
				teachingMaterial.setVisible(true) ;
				setVisible(false) ;
			}
		}) ; ;
		// With no layout manager, the setBounds pixel positions given to each child are what place
		// it.
		contentPane.setLayout(null);
		
		JLabel lblLearn = new JLabel("Learn");
		lblLearn.setForeground(Color.WHITE);
		lblLearn.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblLearn.setHorizontalAlignment(SwingConstants.CENTER);
		lblLearn.setBounds(118, 167, 56, 16);
		// This text label is added before the image, so Swing paints it on top. Its box, x 118 to
		// 174 and y 167 to 183, lies inside the image at 82 to 210 and 111 to 239, so the white
		// text shows over the picture.
		contentPane.add(lblLearn);
		contentPane.add(lblTeachingMaterial);
		
		ImageIcon quizImage = new ImageIcon((getClass().getResource("quiz.png"))) ;	
		JLabel lblQuiz = new JLabel(quizImage);
		lblQuiz.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e)
			{
				LoginPage loginPage = new LoginPage() ;
				Position.BringToCenter(loginPage);
				loginPage.setVisible(true) ;
				setVisible(false) ;
			}
		}) ;
		lblQuiz.setBounds(325, 111, 128, 128);
		contentPane.add(lblQuiz);		
	}

}
