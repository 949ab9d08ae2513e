/**
 * Tree node for one distinct word, counting occurrences from one.
 */
public class Prvek {

	public Prvek vlevo;
	public Prvek vpravo;
	public String hodnota;
	public int cetnost;

	Prvek(String hodnota) {

		this.hodnota = hodnota;
		this.cetnost = 1;
		vlevo = null;
		vpravo = null;
	}
}
