/*
 * Checks that Bildwerkzeug turns a JPEG file into a Farbbild and back, using a 48 x 32 image with
 * a red top-left quarter, a blue top-right quarter and a green bottom half. Files live in a
 * per-test temporary folder, and colours are compared with a tolerance because JPEG is lossy. The
 * failure cases capture System.out through ausgabeVon and expect an error message instead of an
 * exception.
 */
package garralio;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BildwerkzeugTest {

	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	// oben links rot, oben rechts blau, unten gruen; x, y und erwartete Farbe je Stelle
	private static final int[][] STELLEN = {{8, 8, 0xff0000}, {40, 8, 0x0000ff}, {8, 24, 0x00ff00}, {40, 24, 0x00ff00}};

	/**
	 * Each channel may differ by up to 12 from the expected colour; every test point lies at least
	 * 8 pixels from a colour border or image edge.
	 */
	private static void assertFarbe(int erwartet, int rot, int gruen, int blau) {
		Color c = new Color(erwartet);
		assertEquals(c.getRed(), rot, 12);
		assertEquals(c.getGreen(), gruen, 12);
		assertEquals(c.getBlue(), blau, 12);
	}

	/**
	 * The original System.out is restored in finally, so a throwing call does not leave later
	 * output captured.
	 */
	private static String ausgabeVon(Runnable aufruf) {
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		try {
			aufruf.run();
		} finally {
			System.setOut(alt);
		}
		return puffer.toString();
	}

	@Test
	public void leseJPGLiefertGroesseUndFarben() throws Exception {
		BufferedImage quelle = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = quelle.createGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 24, 16);
		g.setColor(Color.BLUE);
		g.fillRect(24, 0, 24, 16);
		g.setColor(Color.GREEN);
		g.fillRect(0, 16, 48, 16);
		g.dispose();
		File datei = ordner.newFile("quelle.jpg");
		ImageIO.write(quelle, "jpeg", datei);

		Farbbild bild = new Bildwerkzeug().leseJPG(datei.getPath());

		assertEquals(48, bild.gibBreite());
		assertEquals(32, bild.gibHoehe());
		for (int[] s : STELLEN) {
			// Pixels are indexed row by row, so x + y * 48 gives the index; for (40, 8) that is
			// 424.
			Pixel p = bild.gibPixel(s[0] + s[1] * 48);
			assertFarbe(s[2], p.gibRot(), p.gibGruen(), p.gibBlau());
			assertEquals(255, p.gibAlpha());
		}
	}

	@Test
	public void leseJPGOhneDateiMeldetUndGibtLeeresBild() throws Exception {
		String pfad = new File(ordner.getRoot(), "fehlt.jpg").getPath();
		Farbbild[] bild = new Farbbild[1];
		// The one-element array lets the lambda hand its result out, since a lambda may only
		// capture effectively final locals.
		String ausgabe = ausgabeVon(() -> bild[0] = new Bildwerkzeug().leseJPG(pfad));
		assertTrue(ausgabe.contains("Fehler beim Einlesen der Bildatei!"));
		assertEquals(1, bild[0].gibBreite());
		assertEquals(1, bild[0].gibHoehe());

		// An empty file with a .jpg name is not a readable image, so it must fail the same way a
		// missing file does.
		File text = ordner.newFile("text.jpg");
		String ausgabeText = ausgabeVon(() -> bild[0] = new Bildwerkzeug().leseJPG(text.getPath()));
		assertTrue(ausgabeText.contains("Fehler beim Einlesen der Bildatei!"));
		assertEquals(1, bild[0].gibBreite());
	}

	@Test
	public void schreibeJPGSchreibtGroesseUndFarben() throws Exception {
		Farbbild bild = new Farbbild(48, 32);
		for (int y = 0; y < 32; y++) {
			for (int x = 0; x < 48; x++) {
				Pixel p = y < 16 ? (x < 24 ? new Pixel(255, 0, 0) : new Pixel(0, 0, 255)) : new Pixel(0, 255, 0);
				bild.setzePixel(x + y * 48, p);
			}
		}
		File datei = new File(ordner.getRoot(), "ziel.jpg");

		new Bildwerkzeug().schreibeJPG(datei.getPath(), bild);

		BufferedImage gelesen = ImageIO.read(datei);
		assertEquals(48, gelesen.getWidth());
		assertEquals(32, gelesen.getHeight());
		for (int[] s : STELLEN) {
			Color c = new Color(gelesen.getRGB(s[0], s[1]));
			assertFarbe(s[2], c.getRed(), c.getGreen(), c.getBlue());
		}
	}

	@Test
	public void schreibeJPGInFehlendenOrdnerMeldetOhneAusnahme() {
		// The subfolder is never created, so writing fails; the test passes only if the message is
		// printed and no exception escapes.
		String pfad = new File(ordner.getRoot(), "fehlt/ziel.jpg").getPath();
		String ausgabe = ausgabeVon(() -> new Bildwerkzeug().schreibeJPG(pfad, new Farbbild(2, 3)));
		assertTrue(ausgabe.contains("Fehler beim Schreiben der Bilddatei!"));
	}
}
