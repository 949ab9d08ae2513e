/*
 * Checks that the tree orders words by plain character code and counts a repeated word.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StromTest {

	@Test
	public void stromRadiPodleKoduZnakuAScitaStejnaSlova() {
		Strom strom = new Strom();
		Prvek abc = new Prvek("abc");
		strom.pridejPrvek(abc);
		strom.pridejPrvek(new Prvek("ab"));
		strom.pridejPrvek(new Prvek("z"));
		strom.pridejPrvek(new Prvek("á"));
		strom.pridejPrvek(new Prvek("abc"));

		// kratsi slovo pred svym pokracovanim, diakritika az za z, stejne slovo zvysi cetnost
		assertEquals("ab", strom.koren.vlevo.hodnota);
		assertEquals("z", strom.koren.vpravo.hodnota);
		// á is code 225, above z at 122, so it lands to the right of z.
		assertEquals("á", strom.koren.vpravo.vpravo.hodnota);
		assertEquals(abc, strom.koren);
		// The repeated abc adds no node and raises the count of the first one instead.
		assertEquals(2, abc.cetnost);
		assertNull(strom.koren.vlevo.vpravo);
	}
}
