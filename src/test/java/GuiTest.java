/*
 * Exercises the window without user input: each test writes small UTF-8 input files, puts their
 * names into the window's fields, picks a mode and calls a button's first action listener
 * directly. Results are read back from the HTML tables written beside the inputs, or from the
 * result list's model.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window as main builds it: sets its fields, fires its buttons' own listeners and
 * reads the tables written into the working folder (target/test-run) or the result list.
 */
public class GuiTest {
	Gui gui;

	@Before
	public void otevri() {
		// A new window before each test and disposal after it keep field contents from carrying
		// over between tests.
		gui = new Gui();
	}

	@After
	public void zavri() {
		gui.dispose();
	}

	// zapise tri vstupni soubory a jejich nazvy do poli okna
	private void soubory(String zaklad, String bel, String zprav, String lit) throws IOException {
		gui.souborBel.setText(zapis(zaklad + "Bel.txt", bel));
		gui.souborZprav.setText(zapis(zaklad + "Zprav.txt", zprav));
		gui.souborLit.setText(zapis(zaklad + "Lit.txt", lit));
	}

	private String zapis(String nazev, String obsah) throws IOException {
		Files.write(Paths.get(nazev), obsah.getBytes(StandardCharsets.UTF_8));
		// Deleting both possible outputs means the existence check in tabulka can only pass for a
		// table written by this run.
		Files.deleteIfExists(Paths.get("out_" + nazev + ".html"));
		Files.deleteIfExists(Paths.get("out_Cetnost_" + nazev + ".html"));
		return nazev;
	}

	// radky tabulky jako "cetnost slovo"
	private List<String> tabulka(String nazev) throws IOException {
		Path soubor = Paths.get(nazev);
		assertTrue(nazev + " nebyl zapsan", Files.exists(soubor));
		// Only rows of exactly this shape count and the rest of the page is skipped, so a table
		// with no rows gives an empty list.
		Matcher m = Pattern.compile("<tr><td>(\\d+)</td><td>([^<]*)</td></tr>")
				.matcher(new String(Files.readAllBytes(soubor), StandardCharsets.UTF_8));
		List<String> radky = new ArrayList<String>();
		while (m.find())
			radky.add(m.group(1) + " " + m.group(2));
		return radky;
	}

	@Test
	public void podleAbecedyZapiseKazdySouborVzestupne() throws IOException {
		// The expected rows show words lowercased and split at every non-letter, so Don't gives
		// don and t, and 42x gives x.
		soubory("abc", "Ahoj světe, ahoj!\nDon't 42x žába\n", "beta Alfa", "\n");
		gui.Vyber.select(0);
		// The event passed is null, so the listener must not read it.
		gui.Vytvorit.getActionListeners()[0].actionPerformed(null);

		assertEquals(Arrays.asList("2 ahoj", "1 don", "1 světe", "1 t", "1 x", "1 žába"),
				tabulka("out_abcBel.txt.html"));
		assertEquals(Arrays.asList("1 alfa", "1 beta"), tabulka("out_abcZprav.txt.html"));
		assertEquals(Arrays.asList(), tabulka("out_abcLit.txt.html"));
	}

	@Test
	public void podleCetnostiZapiseNejcastejsiPrvni() throws IOException {
		soubory("cet", "d c b a c a c", "jedno", "");
		gui.Vyber.select(1);
		gui.Vytvorit.getActionListeners()[0].actionPerformed(null);

		// c occurs three times and a twice; b and d tie at one and come out in alphabetical order.
		assertEquals(Arrays.asList("3 c", "2 a", "1 b", "1 d"), tabulka("out_Cetnost_cetBel.txt.html"));
		assertEquals(Arrays.asList("1 jedno"), tabulka("out_Cetnost_cetZprav.txt.html"));
		assertEquals(Arrays.asList(), tabulka("out_Cetnost_cetLit.txt.html"));
	}

	@Test
	public void hledejNajdeSlovaSPredponouVeZvolenemSouboru() throws IOException {
		soubory("hle", "prase pravda", "Pravidlo pes prase\nPRAVDA pravdivy pra", "pravda");
		gui.slovo.setText("PrAv");
		// Index 1 searches the Zprav file with a case-blind prefix, so pes, prase and the
		// too-short pra drop out and the three hits come back lowercased and sorted.
		gui.VyberFind.select(1);
		gui.Hledej.getActionListeners()[0].actionPerformed(null);

		List<Object> nalezeno = new ArrayList<Object>();
		for (int i = 0; i < gui.lstVysledky.getModel().getSize(); i++)
			nalezeno.add(gui.lstVysledky.getModel().getElementAt(i));
		assertEquals(Arrays.asList("pravda", "pravdivy", "pravidlo"), nalezeno);
	}

	@Test
	public void chybejiciSouborOznaciJenSvePole() throws IOException {
		soubory("chy", "jedna", "dve", "tri");
		gui.souborZprav.setText("neexistuje.txt");
		// Only the missing file's field is overwritten; the other two files are still turned into
		// tables.
		gui.Vytvorit.getActionListeners()[0].actionPerformed(null);

		assertEquals("Soubor nenalezen!", gui.souborZprav.getText());
		assertEquals("chyBel.txt", gui.souborBel.getText());
		assertEquals(Arrays.asList("1 jedna"), tabulka("out_chyBel.txt.html"));
		assertEquals(Arrays.asList("1 tri"), tabulka("out_chyLit.txt.html"));
	}
}
