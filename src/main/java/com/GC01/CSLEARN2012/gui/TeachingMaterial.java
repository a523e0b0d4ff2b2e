/*
 * Builds the teaching menu: a back icon and three bevel-bordered image labels that act as buttons.
 * On press a label's border drops to LOWERED and its content opens; on release the border goes
 * back to RAISED. The three contents are an HTML page started through an outside command, a
 * DebitAndCredit window, and a folder shown by the desktop's file handler. plainFile turns a
 * bundled resource into a real file on disk so that these outside programs can read it, copying it
 * out of the jar when needed.
 */
package com.GC01.CSLEARN2012.gui;

import com.GC01.CSLEARN2012.util.Position;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class TeachingMaterial extends JFrame {

	private JPanel contentPane;
	
	public TeachingMaterial() {
		
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 550, 400);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, each child's setBounds call sets its size and position.
		contentPane.setLayout(null);
		
		ImageIcon backImage = new ImageIcon((getClass().getResource("back.png"))) ;	
		JLabel lblBack = new JLabel(backImage);
		lblBack.addMouseListener(new MouseAdapter() {
			public void mouseClicked (MouseEvent e)
			{
				// A new StartingPage is built each time rather than reusing an earlier one; this
				// frame is only hidden.
				StartingPage startingPage = new StartingPage() ;
				Position.BringToCenter(startingPage);
				startingPage.setVisible(true) ;
				setVisible(false);
			}
		}) ;
		lblBack.setBounds(484, 24, 24, 24);
		contentPane.add(lblBack);
		
		
		ImageIcon principleImage = new ImageIcon((getClass().getResource("principle_and_policies.png"))) ;	
		JLabel lblPrinciple = new JLabel(principleImage);
		lblPrinciple.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblPrinciple.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) 
			{
				lblPrinciple.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
				File app = null ;
				try {
					app = plainFile("APP.htm") ;
				} catch (URISyntaxException | IOException e1) {
					e1.printStackTrace();
				}
				try {
					// The File is joined into the command as its path text.
					Runtime.getRuntime().exec("rundll32 url.dll, FileProtocolHandler " + app);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			public void mouseReleased(MouseEvent e) 
			{
				lblPrinciple.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}
		}) ;
		lblPrinciple.setBounds(12, 103, 128, 128);
		contentPane.add(lblPrinciple);
		
		
		ImageIcon debitCreditImage = new ImageIcon((getClass().getResource("debit_or_credit.png"))) ;	
		JLabel lblDebitCredit = new JLabel(debitCreditImage);
		lblDebitCredit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblDebitCredit.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) 
			{
				lblDebitCredit.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
				// Each press opens another DebitAndCredit window, and this menu stays visible
				// behind it.
				DebitAndCredit frame = new DebitAndCredit() ;
				Position.BringToCenter(frame);
				frame.setVisible(true) ;
			}
			public void mouseReleased(MouseEvent e) 
			{
				lblDebitCredit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}
		}) ;
		lblDebitCredit.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblDebitCredit.setBounds(196, 103, 128, 128);
		contentPane.add(lblDebitCredit);
		
		
		ImageIcon otherImage = new ImageIcon((getClass().getResource("other_topics.png"))) ;	
		JLabel lblOther = new JLabel(otherImage);
		lblOther.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblOther.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) 
			{
				lblOther.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
				Desktop desktop = Desktop.getDesktop() ;
				File open = null ;
				try {
					// This resource is a folder, so plainFile copies its files along with it. Any
					// exception here is dropped without a message.
					open = plainFile("other_topics");
				} catch (URISyntaxException | IOException e1) 
				{}
				try {
					desktop.open(open);
				} catch (IOException e1) {
					Warning warning = new Warning("Failed to open");
					warning.setVisible(true) ;
				}
			}
			public void mouseReleased(MouseEvent e) 
			{
				lblOther.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}
		}) ;
		
		lblOther.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		lblOther.setBounds(392, 103, 128, 128);
		contentPane.add(lblOther);
	}

	/**
	 * The bundled resource as a plain file on disk, which the system's programs can open. Run from
	 * a jar, it is first copied out, a folder with its files, to a new temporary folder.
	 */
	private File plainFile(String name) throws URISyntaxException, IOException {
		// The name is resolved against this class's package folder on the classpath.
		URI uri = getClass().getResource(name).toURI();
		// When running from a class folder the scheme is "file", so the resource is already a
		// plain file and is returned as is.
		if (!uri.getScheme().equals("jar")) {
			return new File(uri);
		}
		// Each call makes a fresh temporary folder, so repeated presses never clash over names.
		Path copy = Files.createTempDirectory("CSLEARN2012").resolve(name);
		try (FileSystem jar = FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap())) {
			// Maps a jar URI, which has the form jar:file:…!/path, to the matching path inside the
			// opened zip file system.
			Path bundled = jar.provider().getPath(uri);
			// Copying a folder this way creates only an empty folder. Its entries are copied one
			// level deep below; subfolders arrive empty. For example, other_topics/a.htm ends up
			// at <temp>/other_topics/a.htm.
			Files.copy(bundled, copy);
			if (Files.isDirectory(bundled)) {
				for (Path file : Files.newDirectoryStream(bundled)) {
					Files.copy(file, copy.resolve(file.getFileName().toString()));
				}
			}
		}
		return copy.toFile();
	}

}
