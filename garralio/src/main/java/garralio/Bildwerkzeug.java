package garralio;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Diese Klasse ist ein "Bildwerkzeug", repraesentiert also keine Eigenschaften eines Bildes an sich, sondern
 * hilft - von Fremd-API getrieben - bei den Grundfunktionen Bildeinlesen bzw. Bildschreiben in gaengige Dateiformate.<br/>
 * Wesentliche Ursache ist, dass die Nutzung von externen Bildobjekten hier nicht direkt unterstuetzt wird;
 * Von diesen werden stattdessen Farbbild-Objekte erzeugt, die ihren Bildern entsprechen. Des Weiteren kann von
 * Farbbild-Objekten das entsprechende Bild in einer Datei gesichert werden.<br/>
 * Zur Unterstuetzung des Hauptzieles wird das Einlesen und Bearbeiten von Dateien verwendet.<br/>
 * Ein typischer Konversations-Ablauf wuerde wie folgt aussehen:<br/><br/>
 * <code>Bildwerkzeug bildwerkzeug;<br/>
 * Farbbild bild1;<br/>
 * bild1 = bildwerkzeug.leseJPG(String);<br/>
 * ...Ueberarbeitungsalgorithmen...<br/>
 * bildwerkzeug.schreibeJPG(String,bild1); </code><br/><br/>
 * Ein bereits mit Bildmanipulationssoftware vorbearbeitetes Bild wuerde entsprechend gelesen und mit
 * allgemeinen Werkzeugen zur Bildverbesserung weiter bearbeitet; schliesslich wuerde das resultierende Endbild
 * wieder in eine Datei gespeichert.<br/>
 * @see Farbbild
 * 
 */
public class Bildwerkzeug {

	/**
	 * Holds the last image read. gibBildBreite and gibBildHoehe measure this field, so it must be
	 * set before they are called.
	 */
	Image bild;
	PixelGrabber pgrab;
	int[] pixels;

	
	/**
	 * Erlaubt das Schreiben von Bildern, die als Farbbild-Objekte vorliegen, in JPG-Dateien
	 * @param pfad enthaelt den vollstaendigen Pfad zur Bilddatei, inclusive gewuenschtem Dateinamen
	 * @param bild enthaelt das Farbbild-Objekt, das in eine JPG-Datei gespeichert werden soll
	 * @see Farbbild#Farbbild
	 */
	public void schreibeJPG(String pfad,Farbbild bild) {
		try {
			// TYPE_INT_RGB has no alpha channel, so the alpha value read below is dropped when the
			// pixel is stored.
			BufferedImage output = new BufferedImage(bild.gibBreite(), bild.gibHoehe(), BufferedImage.TYPE_INT_RGB);
			for (int b = 0; b < bild.gibBreite(); b++) {
				for(int h = 0; h < bild.gibHoehe(); h++) {
					// Farbbild stores pixels row by row, with index = b + h * width. For example,
					// x 5, y 2 in a 48-wide image gives index 101.
					int rot = bild.gibPixel(b+h*bild.gibBreite()).gibRot();
					int gruen = bild.gibPixel(b+h*bild.gibBreite()).gibGruen();
					int blau = bild.gibPixel(b+h*bild.gibBreite()).gibBlau();
					int alpha = bild.gibPixel(b+h*bild.gibBreite()).gibAlpha();
					output.setRGB(b, h, new Color(rot,gruen,blau,alpha).getRGB());
				}
			}
			// If writing fails, the IOException is only printed and the method returns normally.
			ImageIO.write(output, "jpeg", new File(pfad));
		} catch (IOException e) {
			System.out.println("Fehler beim Schreiben der Bilddatei! Bitte die Pfadangaben (anstelle von '\\' bitte '/' verwenden!!!)" 
					+ "oder die Bilddatei \u00fcberpr\u00fcfen.");
		    e.printStackTrace();
		}
	}
	
	
	/**
	 * Erlaubt das Einlesen von JPG-Dateien und legt diese als Farbbild-Objekte ab
	 * @param pfad enthaelt den vollstaendigen Pfad zur Bilddatei, inclusive Dateinamen
	 * @return Farbbild, das das in Datei reprasentierte Bild enthaelt
	 * @see Farbbild#Farbbild
	 */
	public Farbbild leseJPG(String pfad) {
	 
	  // Returned unchanged if reading fails.
	  Farbbild fbild = new Farbbild(1,1);
	  
	  try {
		  
		  BufferedImage gelesen = ImageIO.read(new File(pfad));
		  // ImageIO.read returns null when no reader fits the file. Turning that into an
		  // IOException gives it the same message and the 1 x 1 result.
		  if (gelesen == null) throw new IOException("Kein lesbares Bildformat: " + pfad);
		  bild = new ImageIcon(gelesen).getImage();
		  
		  pixels = new int[gibBildBreite() * gibBildHoehe()];
		  // The scan size equals the width, so pixel (x, y) lands at pixels[x + y * width], the
		  // same layout Farbbild uses.
		  pgrab = new PixelGrabber(bild, 0, 0, gibBildBreite(), gibBildHoehe(), pixels, 0, gibBildBreite());
		  try {
			  pgrab.grabPixels();
		  } catch (InterruptedException e) {
			  System.err.println("Fehler beim Auslesen der Pixel.");
		  }
		  
		  fbild = new Farbbild(gibBildBreite(),gibBildHoehe());
		  for (int i=0;i<gibBildBreite()*gibBildHoehe();i++) {
			  int pixel = pixels[i];
			  // PixelGrabber delivers default ARGB ints: alpha in the top byte, then red, green
			  // and blue. For example, 0xFF3366CC gives alpha 255, red 51, green 102 and blue 204.
			  int alpha = (pixel >> 24) & 0xff;
			  int red   = (pixel >> 16) & 0xff;
			  int green = (pixel >> 8)  & 0xff;
			  int blue  = (pixel) 		& 0xff;
			  fbild.setzePixel(i,new Pixel(red,green,blue,alpha));
		  }
		  
	  } catch (IOException e) {
			System.out.println("Fehler beim Einlesen der Bildatei! Bitte die Pfadangaben (anstelle von '\\' bitte '/' verwenden!!!)" 
						+ "oder die Bilddatei \u00fcberpr\u00fcfen.");
		    e.printStackTrace();
		}
	  return fbild;
	  
	 }
	
	
	/**
	 * private interne Routine, die die Breite des geladenen Bildes zurueckgibt
	 * @return Bildbreite
	 */
	private int gibBildBreite() {
		// A null observer is enough here because the image is already fully in memory.
		return bild.getWidth(null);
	}
	
	
	/**
	 * private interne Routine, die die Hoehe des geladenen Bildes zurueckgibt
	 * @return Bildhoehe
	 */
	private int gibBildHoehe() {
		return bild.getHeight(null);
	}
			
}
