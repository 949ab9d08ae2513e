/*
 * Shows a fixed-size window for three input text files. The OK button parses each named file into
 * a Text word tree and writes an HTML table of its words, sorted alphabetically or by count as the
 * sort choice says. The search button parses only the chosen file and lists its words that begin
 * with the typed text. Both handlers reopen the files from the current text-field contents on
 * every press and share the bfr field as the reader. When a file cannot be opened, the matching
 * Chyba method replaces that field's text with an error message.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class Gui extends JFrame {
	JTextField souborBel;
	JTextField souborZprav;
	JTextField souborLit;
	JTextField slovo;
	Button Vytvorit;
	Button Hledej;
	Choice Vyber;
	Choice VyberFind;
	JLabel nadpis;
	JLabel label_vyber;
	JLabel label_souborBel;
	JLabel label_souborZprav;
	JLabel label_souborLit;
	JLabel label_slovo;
	JLabel label_hledej;
	JLabel label_vysledky;
	/**
	 * Reader shared by both button handlers; each block reassigns it to a freshly opened file and
	 * closes it after the Text has consumed it, all on the event thread, so the blocks never
	 * overlap.
	 */
	BufferedReader bfr;
	JList lstVysledky;

	public Gui() {
		// With no layout manager, every component below is placed by its own setLocation and
		// setSize, which is why the window is also made non-resizable.
		getContentPane().setLayout(null);

		setupGUI();

		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public void setupGUI() {
		setTitle("Semestrální práce");
		setSize(600, 400);
		setLocation(200, 200);
		setResizable(false);
		
		// nadpis
		nadpis = new JLabel();
		nadpis.setLocation(180, 20);
		nadpis.setSize(220, 35);
		nadpis.setText("Semestrální práce z předmětu KIV/PT");
		getContentPane().add(nadpis);
		
		// Label pro Beletrii
		label_souborBel = new JLabel();
		label_souborBel.setLocation(20, 100);
		label_souborBel.setSize(220, 25);
		label_souborBel.setText("Vstupní soubor (Beletrie) :");
		getContentPane().add(label_souborBel);
		
		// Label pro Zpravodajstvi
		label_souborZprav = new JLabel();
		label_souborZprav.setLocation(20, 150);
		label_souborZprav.setSize(220, 25);
		label_souborZprav.setText("Vstupní soubor (Zpravodajství) :");
		getContentPane().add(label_souborZprav);
		
		// Label pro Odbornou literature
		label_souborLit = new JLabel();
		label_souborLit.setLocation(20, 200);
		label_souborLit.setSize(220, 25);
		label_souborLit.setText("Vstupní soubor (Odborná literatura) :");
		getContentPane().add(label_souborLit);
		
		// Zadani nazvu pro beletrii
		souborBel = new JTextField();
		souborBel.setLocation(20, 125);
		souborBel.setSize(220, 25);
		souborBel.setText("beletrie.txt");
		souborBel.setColumns(10);
		getContentPane().add(souborBel);
		
		// Zadani nazvu pro zpravodajstvi
		souborZprav = new JTextField();
		souborZprav.setLocation(20, 175);
		souborZprav.setSize(220, 25);
		souborZprav.setText("zpravodajstvi.txt");
		souborZprav.setColumns(10);
		getContentPane().add(souborZprav);
		
		// Zadani nazvu pro odbornou literaturu
		souborLit = new JTextField();
		souborLit.setLocation(20, 225);
		souborLit.setSize(220, 25);
		souborLit.setText("odbornaLiteratura.txt");
		souborLit.setColumns(10);
		getContentPane().add(souborLit);
		
		// Tlacitko pro vytvoreni html stranek
		Vytvorit = new Button();
		Vytvorit.setLocation(110, 325);
		Vytvorit.setSize(80, 25);
		Vytvorit.setLabel("OK");
		getContentPane().add(Vytvorit);
		// Each of the three files is handled in its own try block, so a missing beletrie file
		// still lets the other two files be processed.
		Vytvorit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				try {
					bfr = new BufferedReader(new FileReader(souborBel.getText()));
					Text text = new Text(bfr);
					// The name is set only after construction because the constructor just reads
					// the words; soubor is needed later by the output methods to name the HTML
					// file.
					text.soubor = souborBel.getText();
					// Index 0 of Vyber is alphabetical order and index 1 is frequency order,
					// matching the order in which the items are added further down.
					if (Vyber.getSelectedIndex() == 0)
						text.SeraditAbecedne();
					if (Vyber.getSelectedIndex() == 1)
						text.SeraditCetnost();
					bfr.close();
				} catch (IOException ioex) {
					// After this, the next press reads the error message as the file name, so the
					// user has to type the name again.
					ChybaBel();
				}
                try {
					bfr = new BufferedReader(new FileReader(
							souborZprav.getText()));
					Text text = new Text(bfr);
					text.soubor = souborZprav.getText();
					if (Vyber.getSelectedIndex() == 0)
						text.SeraditAbecedne();
					if (Vyber.getSelectedIndex() == 1)
						text.SeraditCetnost();
					bfr.close();
				} catch (IOException ioex) {
					ChybaZprav();
				}
				try {
					bfr = new BufferedReader(new FileReader(souborLit.getText()));
					Text text = new Text(bfr);
					text.soubor = souborLit.getText();
					if (Vyber.getSelectedIndex() == 0)
						text.SeraditAbecedne();
					if (Vyber.getSelectedIndex() == 1)
						text.SeraditCetnost();
					bfr.close();
				} catch (IOException ioex) {
					ChybaLit();
				}				
			}

		});

		// Label s titulkem pro Choice Vyber
		label_vyber = new JLabel();
		label_vyber.setLocation(20, 250);
		label_vyber.setSize(100, 25);
		label_vyber.setText("Způsob řazení:");
		getContentPane().add(label_vyber);
		// Slouzi pro zadani zpusobu serazeni slova
		Vyber = new Choice();
		Vyber.setLocation(20, 275);
		Vyber.setSize(125, 25);
		Vyber.add("Podle abecedy");
		Vyber.add("Podle četnosti");
		getContentPane().add(Vyber);

		// List, do ktereho se budou zobrazovat slova po hledani
		lstVysledky = new JList();
		lstVysledky.setLocation(275, 175);
		lstVysledky.setSize(275, 125);
		JScrollPane scrollPane = new JScrollPane(lstVysledky,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setLocation(275, 175);
		scrollPane.setSize(275, 125);
		getContentPane().add(scrollPane);
		
		// Zadavaci radek pro hledane slovo
		slovo = new JTextField();
		slovo.setLocation(275, 125);
		slovo.setSize(125, 25);
		slovo.setText("");
		slovo.setColumns(10);
		getContentPane().add(slovo);

		// Slouzi pro vyber souboru, ve kterem se hleda
		VyberFind = new Choice();
		VyberFind.setLocation(425, 125);
		VyberFind.setSize(125, 25);
		VyberFind.add("Beletrii");
		VyberFind.add("Zpravodajstvi");
		VyberFind.add("Odborné literatuře");
		getContentPane().add(VyberFind);
		
		// Label s titulkem pro Textfield Slovo
		label_slovo = new JLabel();
		label_slovo.setLocation(275, 100);
		label_slovo.setSize(100, 25);
		label_slovo.setText("Hedané slovo:");
		getContentPane().add(label_slovo);
		// Label s titulkem pro Choice VyberFind
		label_hledej = new JLabel();
		label_hledej.setLocation(425, 100);
		label_hledej.setSize(100, 25);
		label_hledej.setText("Hledej v:");
		getContentPane().add(label_hledej);
		// Label s titulkem pro List
		label_vysledky = new JLabel();
		label_vysledky.setLocation(275, 150);
		label_vysledky.setSize(100, 25);
		label_vysledky.setText("Výsledky:");
		getContentPane().add(label_vysledky);
		
		// Tlacitko sloužici k prohledani seznamu
		Hledej = new Button();
		Hledej.setLocation(375, 325);
		Hledej.setSize(80, 25);
		Hledej.setLabel("Hledej");
		getContentPane().add(Hledej);
		Hledej.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Indexes 0, 1 and 2 of VyberFind select the beletrie, zpravodajstvi and odborna
				// literatura fields, in the order the items were added.
				switch (VyberFind.getSelectedIndex()) {
				case 0:
					try {
						bfr = new BufferedReader(new FileReader(souborBel
								.getText()));
						// A new Text is built for every search because Hledej appends into the
						// Text's Vysledky field, so reusing one would mix in earlier results.
						Text text = new Text(bfr);
						text.soubor = souborBel.getText();
						// Hledej returns an empty array when nothing matches, which clears the
						// list; an empty search field matches every word.
						lstVysledky.setListData(text.Hledej(slovo.getText()));
						bfr.close();
					} catch (IOException ioex) {
						ChybaBel();
					}
					break;
				case 1:
					try {
						bfr = new BufferedReader(new FileReader(souborZprav
								.getText()));
						Text text = new Text(bfr);
						text.soubor = souborZprav.getText();
						lstVysledky.setListData(text.Hledej(slovo.getText()));
						bfr.close();
					} catch (IOException ioex) {
						ChybaZprav();
					}
					break;
				case 2:
					try {
						bfr = new BufferedReader(new FileReader(souborLit
								.getText()));
						Text text = new Text(bfr);
						text.soubor = souborLit.getText();
						lstVysledky.setListData(text.Hledej(slovo.getText()));
						bfr.close();
					} catch (IOException ioex) {
						ChybaLit();
					}
					break;
				}
			}
		});
		// Visible only now, after every component is added, so that the null layout paints them all.
		setVisible(true);
	}

	/**
	 * Overwrites the file-name field with the error text so the failure shows where the name was
	 * typed.
	 */
	public void ChybaBel() {
		souborBel.setText("Soubor nenalezen!");
	}

	public void ChybaZprav() {
		souborZprav.setText("Soubor nenalezen!");
	}

	public void ChybaLit() {
		souborLit.setText("Soubor nenalezen!");
	}

	public static void main(String[] args) {
		new Gui();
	}
}
