/*
 * Reads a text into a Strom of lowercase words with their counts as soon as it is constructed.
 * That tree then serves an HTML table in alphabetical order, an HTML table from the highest count
 * down, and a prefix search returning matching words alphabetically. Both HTML methods name their
 * output file from soubor, so it must be set before they are called.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Text {

	public String soubor; //název zpracovávaného souboru
	public Strom strom; // binární strom pro zpracování slova v textu
	public BufferedReader bfr;
	public String chyba;
	public PrintWriter pw; // výstupní spisovač
	public char pismeno; // pomocná proměnná pro první písmeno

	// Regulární výraz, který určuje co je vlastně znakem slova v textu
    private static String platneZnakySlova;
	static {
		StringBuilder platneZnak = new StringBuilder("[^");
		// A-Z
		platneZnak.append("A-Za-z");
		// diakritika
		platneZnak.append("ÁÄÉËÍÓÖÚÜÝßáäéëíóöúüýČčĎďĚěĽľŇňŐőŘřŠšŤťŮůŰűŽž");
		platneZnak.append("]+");
		platneZnakySlova = platneZnak.toString();
	}
 
	private class PrvekCetnost {
		PrvekCetnost dalsi;
		Prvek prvek;

		PrvekCetnost(Prvek prvek) {
			this.prvek = prvek;
		}
	}
	
	public int maxCetnost;
	public PrvekCetnost[] cetnost;
	public PrvekCetnost nynejsi;
	public Prvek ukazatel;
	public String[] Vysledky;
	public String[] pomoc;
 
	public Text(BufferedReader Soubor) {
		 strom = zpracujText( Soubor);		
		 maxCetnost = 0;
		 cetnost = new PrvekCetnost[0];		
	}
	
	public Strom zpracujText(BufferedReader Soubor) {
		try {
			String radek; 
			String[] rozdeleneSlova;
			Strom strom = new Strom();
			
			while( (radek = Soubor.readLine()) != null )
			{
				// Rozdeli radek na jednotlive slova a znaky
				rozdeleneSlova = radek.toLowerCase().split( platneZnakySlova ); 			
				
				for( int i=0; i < rozdeleneSlova.length; i++ ) {
					rozdeleneSlova[i] = rozdeleneSlova[i].trim().toLowerCase();
					// A line starting with a separator gives an empty first piece, e.g. ", pes"
					// splits into "" and pes, so empty pieces are skipped.
					if( rozdeleneSlova[i].length() != 0 ) {
										
						strom.pridejPrvek(new Prvek( rozdeleneSlova[i] ));
					}
				}
			}
			return strom;
		} catch (Exception e) {
			System.out.println("Chyba ve vstupnim souboru!!!");
			e.printStackTrace();
		}
		return null;
	}
	
	public void SeraditAbecedne() {		 
		try {
			// For soubor beletrie.txt, the table goes to out_beletrie.txt.html relative to the
			// working directory, overwriting any earlier run.
			pw = new PrintWriter(new BufferedWriter(new FileWriter("out_" + soubor + ".html")));

			pw.println( "<html><head><title>" 
					  + soubor 
					  + "</title><style>table {border: 2px solid black} th {border: 2px solid gray; padding: 4px} td {border: 1px solid gray; padding: 4px; text-align: center}</style></head><body><table><tr><th>Četnost</th><th>Slovo</th></tr>" 
					);
			inOrder(strom.koren);
			
			pw.println( "</table></body></html>" );
			pw.close();
		} catch (IOException e) {
			System.out.println("Chyba pri zapisu vystupniho souboru!!!");
			e.printStackTrace();
		}
	}
	
	public void inOrder(Prvek root) {
		if (root == null) return;
		inOrder(root.vlevo);
		pismeno = root.hodnota.charAt(0);
		pw.println( "<tr><td>" + root.cetnost + "</td><td>" + root.hodnota + "</td></tr>" );
		inOrder(root.vpravo);
	}
	
	/**
	 * Makes two tree passes: the first finds the highest count so that cetnost can hold count c at
	 * index c-1, and the second fills those lists in alphabetical order. With auto 2, kos 1 and
	 * pes 2, the array becomes [kos], [auto, pes], and the rows are auto, pes, kos.
	 */
	public void SeraditCetnost() {
		inOrderCetMax(strom.koren);
		cetnost = new PrvekCetnost[maxCetnost];
		
		inOrderCetnost(strom.koren);
		
		try {
			pw = new PrintWriter(new BufferedWriter(new FileWriter("out_Cetnost_" + soubor + ".html")));
			
			pw.println( "<html><head><title>" 
					  + soubor 
					  + "</title><style>table {border: 2px solid black} th {border: 2px solid gray; padding: 4px} td {border: 1px solid gray; padding: 4px; text-align: center}</style></head><body><table><tr><th>Četnost</th><th>Slovo</th></tr>" 
					);
			for (int i = maxCetnost-1; i >= 0; i--) {
				if (cetnost[i] != null) {
					nynejsi = cetnost[i];
					while (nynejsi != null) {
						pw.println( "<tr><td>" + nynejsi.prvek.cetnost + "</td><td>" + nynejsi.prvek.hodnota + "</td></tr>" );
						nynejsi = nynejsi.dalsi;
					}
				}
			}
			pw.println( "</table></body></html>" );
			pw.close();
		} catch (IOException e) {
			System.out.println("Chyba pri zapisu vystupniho souboru!!!");
			e.printStackTrace();
		}
	}
	
	public void inOrderCetMax(Prvek root) {
		if (root == null) return;
		inOrderCetMax(root.vlevo);
		if (maxCetnost < root.cetnost)
			maxCetnost = root.cetnost;
		inOrderCetMax(root.vpravo);
	}
	
	public void inOrderCetnost(Prvek root) {
		if (root == null) return;
		inOrderCetnost(root.vlevo);
		
		// Index root.cetnost-1 is in range because the first pass made the array as long as the
		// largest count.
		nynejsi = cetnost[root.cetnost-1];
	    if (cetnost[root.cetnost-1] == null) {
	    	cetnost[root.cetnost-1] = new PrvekCetnost(root);
	    } else {
	    	// Appending at the tail rather than the head keeps each list in in-order, alphabetical
	    	// order.
	    	while (nynejsi.dalsi != null)
	    		nynejsi = nynejsi.dalsi;
	    	nynejsi.dalsi = new PrvekCetnost(root);
	    }

		inOrderCetnost(root.vpravo);
	}
		
    /**
     * An empty query matches every word, since substring(0, 0) is the empty string; matches
     * accumulate in Vysledky, which is never reset between calls.
     */
    public String[] Hledej(String slovo) {
    	inOrderVypis(slovo.toLowerCase(), strom.koren);
    	// bez shody vrati prazdne pole
    	if (Vysledky == null)
    		return new String[0];
    	return Vysledky;
    }
    
    public void inOrderVypis(String slovo, Prvek root) {
		if (root == null) return;
		inOrderVypis(slovo, root.vlevo);
		
		// The length check comes first so that substring never asks for more characters than the
		// word has.
		if ((slovo.length() <= root.hodnota.length()) && (slovo.equals(root.hodnota.substring(0, slovo.length())))) {
			if (Vysledky == null) {
				Vysledky = new String[1];
				Vysledky[0] = root.hodnota;
			} else pridejVysledek(root.hodnota);
		}
		inOrderVypis(slovo, root.vpravo);
    }
	
	/**
	 * Grows the array by one, copying every earlier entry, so n matches cost about n²/2 copies.
	 */
	private void pridejVysledek(String word) {
		pomoc = Vysledky;
		Vysledky = new String[pomoc.length+1];
		for (int i=0; i<pomoc.length; i++)
			Vysledky[i] = pomoc[i];
		Vysledky[pomoc.length] = word;
	}

}
