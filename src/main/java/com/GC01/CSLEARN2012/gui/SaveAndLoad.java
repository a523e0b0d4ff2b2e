package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.Position;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Modal dialog that takes a six-digit code and either restores a quiz from "<code>.dat" or writes
 * the current quiz state to that file and exits, depending on the function string.
 */
public class SaveAndLoad extends JDialog {

	private String function;
	private final JPanel contentPanel = new JPanel();
	private JTextField password;

	//Inner class to distinguish Save and Load
	private class TextFieldListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			// The length check comes first, so the charAt(0) to charAt(5) calls below never run
			// past the end of the text.
			if(password.getText().length() == 6 )//incase number is more or less than 6
			{
				if( Character.isDigit( password.getText().charAt(0))   // incase it is not digit

						&&
						Character.isDigit( password.getText().charAt(1))

						&&
						Character.isDigit( password.getText().charAt(2))

						&&
						Character.isDigit( password.getText().charAt(3))

						&&
						Character.isDigit( password.getText().charAt(4))

						&&
						Character.isDigit( password.getText().charAt(5))
						)
				{
					if(function.equals("load"))
					{							
						// The file name is the six digits plus ".dat", resolved against the
						// working directory, e.g. "123456.dat".
						File save = new File(password.getText() + ".dat");

						FileReader fileReader = null ;

						try
						{
							fileReader = new FileReader(save); 
							BufferedReader in = new BufferedReader(fileReader);


							//load data separated by "separator"
							String line = null;
							try {
								line = in.readLine();
								in.close();
								// The first line holds six fields joined by the literal word
								// "separator"; fields 3 to 5 must parse as integers. An empty file
								// reads as an empty line, which has too few fields.
								String[] fields = (line == null ? "" : line).split("separator");


								QuizPage quizPage = null;
								try {
									quizPage = new QuizPage(fields[0], fields[1], fields[2], Integer.parseInt(fields[3]), Integer.parseInt(fields[4]), Integer.parseInt(fields[5]));
									Position.BringToCenter(quizPage);
									quizPage.setVisible(true);
									// The save file is deleted only after the quiz page was built
									// and shown, so a failed parse leaves it in place for another
									// attempt.
									save.delete();
									setVisible(false);
								} catch (NumberFormatException | ArrayIndexOutOfBoundsException | ParserConfigurationException | SAXException | IOException e) {
									e.printStackTrace();
									Warning warning = new Warning("Loading failed") ;
									warning.setVisible(true) ;
								}

								if (quizPage != null) {
									quizPage.setVisible(true);
								}

							} catch (IOException e) {									
								e.printStackTrace();
							}


						}
						catch(FileNotFoundException e)//incase File not Found
						{
							Warning warning = new Warning("No data found") ;
							warning.setVisible(true) ;
						}
					}


					// Any function string other than "load" or "save" makes Enter do nothing.
					if(function.equals("save"))
					{
						File save = new File(password.getText() + ".dat");
						FileWriter fileWriter = null ;

						try {
							fileWriter = new FileWriter(save) ;
						} catch (IOException e) {
							e.printStackTrace();
							Warning warning = new Warning("Saving failed") ;
							warning.setVisible(true) ;
							return;
						}

						BufferedWriter out = new BufferedWriter(fileWriter);

						//save data
						try {
							out.write(QuizPage.getSavedData());
							out.close();

							// The program ends right after a successful write; close() has already
							// flushed the buffered data to the file.
							System.exit(0); 
						}
						catch (IOException e ) {
							Warning warning = new Warning("Saving failed") ;
							warning.setVisible(true) ;
							// Releases the file, which close() above did not reach.
							try {
								out.close();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					}
					//the case password entered is not number only
				}
				else
				{
					Warning warning = new Warning("number only") ;
					warning.setVisible(true) ;
				}

			}
			else
			{
				//the case the password entered is not 6 digit number
				Warning warning = new Warning("6 digit only");
				warning.setVisible(true) ;

			}

		}

	}

	//constructor that accept save or load as String and builds the window
	public SaveAndLoad(String function) {
		this.function = function;
		// Modal, so the caller's setVisible(true) blocks until this dialog is hidden.
		setModal(true);

		final Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Centres a 330x140 dialog, e.g. on a 1920x1080 screen x = (1920-330)/2 = 795 and y =
		// (1080-140)/2 = 470.
		setBounds((toolkit.getScreenSize().width-330)/2, (toolkit.getScreenSize().height-140)/2, 330, 140);		

		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);

		password = new JTextField(5);
		TextFieldListener textFieldListener = new TextFieldListener();
		// A JTextField fires its ActionListener when Enter is pressed.
		password.addActionListener(textFieldListener);
		password.setBounds(184, 25, 116, 22);
		contentPanel.add(password);

		JLabel lblInputPassword = new JLabel("Input 6 digit password");
		lblInputPassword.setBounds(12, 28, 136, 16);
		contentPanel.add(lblInputPassword);

	}

}
