/*
 * Tests the console readers, the file readers and writers, and the file-dialog variants of
 * Steinwerkzeug. Console input is faked by replacing System.in with one line per call, and error
 * messages are captured by swapping System.out. Dialog tests start the call on a second thread and
 * let a java.awt.Robot type the path and Enter, or press Escape, so they need a display.
 */
package stein;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SteinwerkzeugTest {

	@Rule
	public TemporaryFolder ordner = new TemporaryFolder();

	private final Steinwerkzeug werkzeug = new Steinwerkzeug();

	/** Fuehrt den Aufruf aus, prueft sein Ergebnis und gibt zurueck, was er auf System.out schreibt. */
	private static String ausgabeVon(Callable<?> aufruf, Object erwartet) throws Exception {
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		Object ergebnis;
		try {
			ergebnis = aufruf.call();
		} finally {
			System.setOut(alt);
		}
		// deepEquals compares arrays such as int[] by content, which equals would not do.
		assertTrue(Objects.deepEquals(erwartet, ergebnis));
		return puffer.toString();
	}

	/** Gibt dem naechsten Aufruf eine eigene Eingabe, so wie eine getippte Zeile. */
	private static void tippe(String zeile) {
		// The newline ends the typed line; each call replaces System.in, so the caller must
		// restore the original.
		System.setIn(new ByteArrayInputStream((zeile + "\n").getBytes()));
	}

	/**
	 * Ruft eine Methode mit Dateidialog auf und antwortet wie ein Benutzer: tippt den Pfad und Enter,
	 * oder drueckt ohne Pfad Escape. Der Dialog (unter GTK links oben) wird abgewartet, bevor getippt wird.
	 */
	private static <T> T imDialog(Callable<T> aufruf, String pfad) throws Exception {
		// The call blocks while its dialog is open, so it runs on its own thread while this one
		// waits and types.
		FutureTask<T> aufgabe = new FutureTask<>(aufruf);
		new Thread(aufgabe).start();
		Robot robot = new Robot();
		// Polls every 50 ms until a FileDialog is visible and the screen pixel at (5, 5) is no
		// longer black, which is taken to mean the dialog has been drawn.
		while (Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof FileDialog && w.isVisible())
				|| robot.getPixelColor(5, 5).equals(Color.BLACK)) {
			Thread.sleep(50);
		}
		robot.setAutoDelay(20);
		// Waits another half second before the first key, and autoDelay adds 20 ms after each key
		// event.
		robot.delay(500);
		for (char c : pfad == null ? new char[0] : pfad.toCharArray()) {
			int taste = KeyEvent.getExtendedKeyCodeForChar(c);
			robot.keyPress(taste);
			robot.keyRelease(taste);
		}
		int taste = pfad == null ? KeyEvent.VK_ESCAPE : KeyEvent.VK_ENTER;
		robot.keyPress(taste);
		robot.keyRelease(taste);
		// get waits for the call to finish and rethrows any exception from it wrapped in an
		// ExecutionException.
		return aufgabe.get();
	}

	private File datei(String... zeilen) throws Exception {
		File f = ordner.newFile();
		Files.write(f.toPath(), Arrays.asList(zeilen));
		return f;
	}

	@Test
	public void konsoleLiestJeAufrufEineZeile() throws Exception {
		InputStream alt = System.in;
		try {
			tippe("Hallo Welt");
			assertEquals("Hallo Welt", Steinwerkzeug.getString());
			tippe("42");
			assertEquals(42, Steinwerkzeug.getInt());
			tippe("2.5");
			assertEquals(2.5, Steinwerkzeug.getDouble(), 0.0);

			tippe("zwei");
			// For a line that is not a number, the reader is expected to print the exception and
			// return 0.
			assertTrue(ausgabeVon(Steinwerkzeug::getInt, 0).contains("NumberFormatException"));
			tippe("zwei");
			assertTrue(ausgabeVon(Steinwerkzeug::getDouble, 0.0).contains("NumberFormatException"));
		} finally {
			System.setIn(alt);
		}
	}

	@Test
	public void dateiWirdZeilenweiseInArrayGelesen() throws Exception {
		String name = datei("3", "-1", "7").getPath();
		assertEquals(3, werkzeug.dateilaenge(name));
		assertArrayEquals(new String[] {"3", "-1", "7"}, werkzeug.erzeugeStringArrayAusDatei(name));
		assertArrayEquals(new int[] {3, -1, 7}, werkzeug.erzeugeIntArrayAusDatei(name));
		assertArrayEquals(new double[] {3, -1, 7}, werkzeug.erzeugeDoubleArrayAusDatei(name), 0.0);
	}

	@Test
	public void keineZahlInDateiMeldetOhneAusnahme() throws Exception {
		String name = datei("1", "eins", "3").getPath();
		// The expected {1, 0, 0} shows that reading stops at the bad second line, because the
		// valid third line stays 0 as well.
		assertTrue(ausgabeVon(() -> werkzeug.erzeugeIntArrayAusDatei(name), new int[] {1, 0, 0})
				.contains("NumberFormatException"));
		assertTrue(ausgabeVon(() -> werkzeug.erzeugeDoubleArrayAusDatei(name), new double[] {1, 0, 0})
				.contains("NumberFormatException"));
		String fehlt = new File(ordner.getRoot(), "fehlt.txt").getPath();
		// A missing file yields an empty array plus a FileNotFoundException message.
		assertTrue(ausgabeVon(() -> werkzeug.erzeugeIntArrayAusDatei(fehlt), new int[0])
				.contains("FileNotFoundException"));
	}

	@Test
	public void arraysWerdenInBenannteDateiGeschrieben() throws Exception {
		String name = new File(ordner.getRoot(), "werte.txt").getPath();
		// All three writes go to the same file, so each must replace the old contents for the
		// read-back to match exactly.
		werkzeug.schreibeArrayInDatei(new String[] {"a", "b c"}, name);
		assertArrayEquals(new String[] {"a", "b c"}, werkzeug.erzeugeStringArrayAusDatei(name));
		werkzeug.schreibeArrayInDatei(new int[] {5, -6}, name);
		assertArrayEquals(new int[] {5, -6}, werkzeug.erzeugeIntArrayAusDatei(name));
		werkzeug.schreibeArrayInDatei(new double[] {0.5, 1e3}, name);
		assertArrayEquals(new double[] {0.5, 1e3}, werkzeug.erzeugeDoubleArrayAusDatei(name), 0.0);
	}

	/**
	 * The timeout fails the test instead of hanging if no dialog appears or it never closes.
	 */
	@Test(timeout = 30000)
	public void dialogGibtGewaehltenPfadOderNull() throws Exception {
		String name = datei("x").getPath();
		assertEquals(name, imDialog(Steinwerkzeug::getDateiname, name));
		assertNull(imDialog(Steinwerkzeug::getDateiname, null));
	}

	@Test(timeout = 30000)
	public void arrayInImDialogGewaehlteDatei() throws Exception {
		String name = new File(ordner.getRoot(), "neu.txt").getPath();
		// Without a file name, the writer asks for one through the dialog; the lambda returns null
		// because a Callable must return a value.
		imDialog(() -> { werkzeug.schreibeArrayInDatei(new int[] {4, 5, 6}); return null; }, name);
		assertArrayEquals(new int[] {4, 5, 6}, werkzeug.erzeugeIntArrayAusDatei(name));
		assertEquals(3, (int) imDialog(werkzeug::dateilaenge, name));
		// Cancelling writes nothing, and dateilaenge of a cancelled dialog is expected to be 0.
		imDialog(() -> { werkzeug.schreibeArrayInDatei(new int[] {7}); return null; }, null);
		assertEquals(0, (int) imDialog(werkzeug::dateilaenge, null));
	}
}
