/**
 * Keeps distinct words in an unbalanced binary search tree ordered like String.compareTo:
 * characters are compared one by one, and when one word is a prefix of the other, the shorter is
 * smaller. Porovnej_Mensi and Porovnej_Vetsi return the node holding the smaller or larger word,
 * and null for equal words. pridejPrvek walks down from koren through the shared nynejsi field
 * while the child on the new word's side exists. It then increments the count of an equal word or
 * attaches the new node on the empty side. Inserting pes, kos, pes gives root pes with count 2 and
 * kos on its left.
 */
public class Strom {
	
	public Prvek koren = null;
	public Prvek nynejsi;

	public void pridejPrvek(Prvek novy) {
		if (koren == null)
			koren = novy;
		else {
			nynejsi = koren;
			while ((Porovnej_Mensi(novy, nynejsi) == novy && nynejsi.vlevo != null)
					|| (Porovnej_Vetsi(novy, nynejsi) == novy && nynejsi.vpravo != null)) {
				if (Porovnej_Mensi(novy, nynejsi) == novy)
					nynejsi = nynejsi.vlevo;
				else
					nynejsi = nynejsi.vpravo;
			}
			if (Porovnej(novy, nynejsi))
				nynejsi.cetnost++;
			else {
				if (Porovnej_Mensi(novy, nynejsi) == novy)
					nynejsi.vlevo = novy;
				if (Porovnej_Vetsi(novy, nynejsi) == novy)
					nynejsi.vpravo = novy;
			}
		}
	}

	public static Prvek Porovnej_Vetsi(Prvek prvek1, Prvek prvek2) {
		int dk;
		String str_prvek1 = prvek1.hodnota;
		String str_prvek2 = prvek2.hodnota;

		if (str_prvek1.length() > str_prvek2.length())
			dk = str_prvek2.length();
		else
			dk = str_prvek1.length();
		for (int i = 0; i < dk; i++) {
			if (str_prvek1.charAt(i) > str_prvek2.charAt(i))
				return prvek1;
			else if (str_prvek1.charAt(i) < str_prvek2.charAt(i))
				return prvek2;
		}
		if (str_prvek1.length() > str_prvek2.length())
			return prvek1;
		else if (str_prvek1.length() < str_prvek2.length())
			return prvek2;
		else
			return null;
	}
	
	public static Prvek Porovnej_Mensi(Prvek prvek1, Prvek prvek2) {
		int dk;
		String str_prvek1 = prvek1.hodnota;
		String str_prvek2 = prvek2.hodnota;

		if (str_prvek1.length() > str_prvek2.length())
			dk = str_prvek2.length();
		else
			dk = str_prvek1.length();			
		for (int i = 0; i < dk; i++) {

			if (str_prvek1.charAt(i) > str_prvek2.charAt(i))
				return prvek2;
			else if (str_prvek1.charAt(i) < str_prvek2.charAt(i))
				return prvek1;
		}
		if (str_prvek1.length() > str_prvek2.length())
			return prvek2;
		else if (str_prvek1.length() < str_prvek2.length())
			return prvek1;
		else
			return null;
	}

	public static boolean Porovnej(Prvek prvek1, Prvek prvek2) {
		return (prvek1.hodnota.equals(prvek2.hodnota));

	}
}
