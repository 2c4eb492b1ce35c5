/*
 * Checks that a new Farbbild holds opaque black pixels, and that its single-pixel, row, matrix and
 * whole-array accessors address the same row-major positions and keep the very Pixel objects
 * passed in.
 */
package garralio;

import static org.junit.Assert.*;

import org.junit.Test;

public class FarbbildTest {

	@Test
	public void neuesBildIstSchwarzUndDeckend() {
		for (Pixel p : new Farbbild(3, 2).gibAllePixel()) {
			assertEquals("RGBa: 0|0|0|255", p.toString());
		}
	}

	@Test
	public void zeilenUndMatrixBenennenDieLinearenPositionen() {
		int breite = 3, hoehe = 2;
		Farbbild bild = new Farbbild(breite, hoehe);
		// Giving pixel i the red value i makes each Pixel a distinct object for the assertSame
		// checks below.
		for (int i = 0; i < breite * hoehe; i++) {
			bild.setzePixel(i, new Pixel(i, 0, 0));
		}
		Pixel[][] matrix = bild.gibPixelMatrix();
		for (int y = 0; y < hoehe; y++) {
			for (int x = 0; x < breite; x++) {
				// With width 3, x = 2 and y = 1 map to index 5.
				assertSame(bild.gibPixel(y * breite + x), bild.gibPixelZeile(y)[x]);
				assertSame(bild.gibPixel(y * breite + x), matrix[y][x]);
			}
		}

		Farbbild zeilenweise = new Farbbild(breite, hoehe);
		Farbbild ausMatrix = new Farbbild(breite, hoehe);
		Farbbild alle = new Farbbild(breite, hoehe);
		for (int y = 0; y < hoehe; y++) {
			zeilenweise.setzePixelZeile(y, matrix[y]);
		}
		ausMatrix.setzeAllePixel(matrix);
		alle.setzeAllePixel(bild.gibAllePixel());
		for (int i = 0; i < breite * hoehe; i++) {
			assertSame(bild.gibPixel(i), zeilenweise.gibPixel(i));
			assertSame(bild.gibPixel(i), ausMatrix.gibPixel(i));
			assertSame(bild.gibPixel(i), alle.gibPixel(i));
		}
	}
}
