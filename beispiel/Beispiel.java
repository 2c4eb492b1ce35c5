import garralio.Bildwerkzeug;
import garralio.Farbbild;
import stein.Steinwerkzeug;

/** Beispiel: liest ein JPG, nennt Groesse und ersten Pixel und schreibt das Bild in ein zweites JPG. */
public class Beispiel {

	public static void main(String[] args) {
		Bildwerkzeug bildwerkzeug = new Bildwerkzeug();
		System.out.print("Welche JPG-Datei soll gelesen werden? ");
		Farbbild bild = bildwerkzeug.leseJPG(Steinwerkzeug.getString());
		// A failed read still returns a 1 x 1 image after printing a message, so pixel 0 exists
		// here too.
		System.out.println("Groesse: " + bild.gibBreite() + " x " + bild.gibHoehe() + ", erster Pixel: " + bild.gibPixel(0));
		System.out.print("In welche JPG-Datei soll das Bild geschrieben werden? ");
		bildwerkzeug.schreibeJPG(Steinwerkzeug.getString(), bild);
	}
}
