package garralio;

/**
 * Diese Klasse repraesentiert ein Bild, bei dem Bildpunkte farbig sind. Im Prinzip besteht ein Farbbild aus
 * einer Folge von Pixeln in einer Groesse von breite x hoehe; das Bild hat damit im allgemeinen ein
 * Breiten-Hoehen-Verhaeltnis. Somit wird angenommen, dass es eine Anzahl von "breite" Pixel nebeneinander
 * in jedem Bildbereich gibt und entsprechend eine Anzahl "hoehe" dieser Bildbereiche im Bild existieren.<br/>
 * Das Bild ist intern eindimensional (als Folge) abgespeichert, kann jedoch intern als Koordinate generiert
 * werden; das erste Bildfeld hat dann die Koordinatenwerte (0,0), das letzte Bildfeld den Wert
 * (breite-1,hoehe-1). Die interne Abspeicherung der einzelnen Pixelinformationen erfolgt dann ausgehend
 * von der Urspruenglichen Folge im Array pixel derart, dass zeilenweise die Pixel derselben y-Position in
 * analoger Weise entlang der breite-Kante abgespeichert werden.<br/>
 * Die Klasse erlaubt verschiedene Methoden, mit denen (sowohl im Sinne des internen als auch des externen
 * Modells) auf die Pixeldaten des Farbbilds zugegriffen werden kann. Ebenso gibt es Methoden, die allgemeine
 * Informationen zum Farbbild, wie Breite und Hoehe, zurueckliefern. Intern wird - grundsaetzlich
 * initialisiert - ein Array in Groesse des Bildes gehalten, in dem die Einzelinformationen zu jedem Pixel im
 * Rahmen eines Objektes der Klasse Pixel enthalten sind. Diese Iteration fuer jeden Bildpunkt ist
 * notwendig, da jeder Pixel unabhaengig von einem anderen verschiedene Werte annehmen koennen muss.<br/>
 * @see Pixel
 * 
 */
public class Farbbild {

	int breite,hoehe;
	Pixel[] pixel;
    
    
	/**
	 * Erzeugt ein neues Objekt der Klasse Farbbild, das im weiteren Programmlauf eine
	 * Reprasentation fuer ein gesammtes Bild bereitstellt.<br/>
	 * Im besonderen werden die einfachen Vorgaben bezuegl. der Ausdehnung der internen
	 * Bereitstellung des Bildes festgelegt. Des Weiteren wird das interne Array dimensioniert und
	 * zu Beginn alle Pixel auf die Farbe Schwarz (keine Beleuchtung) gesetzt.<br/><br/>
	 * Als Beispiel kann der Erzeug ein Farbbild mit den Ausdehnungen (fuer breite, hoehe) (400,300)
	 * erzeugt werden: <code>Farbbild bild = new Farbbild(400,300);</code><br/><br/>
	 *
	 * @param bildbreite gibt die Breite auf x-Koordinaten-Richtung an
	 * @param bildhoehe gibt die Hoehe auf y-Koordinaten-Richtung an
	 * @see Pixel
	 * @see Farbbild#breite
	 * @see Farbbild#hoehe
	 * @see Farbbild#pixel
	 */
	public Farbbild(int bildbreite, int bildhoehe) {
	 
	  breite = bildbreite;
	  hoehe = bildhoehe;
	  // Pixels are stored row by row, so (x,y) lies at index y*breite + x. For 400x300 the array
	  // has 120000 entries and (5,2) is at 2*400+5 = 805.
	  pixel = new Pixel[breite*hoehe];
	  // Each entry gets its own Pixel object, so changing one pixel never changes another; all
	  // start as opaque black.
	  for (int i=0; i<breite*hoehe; i++) pixel[i] = new Pixel(0,0,0,255);
	  
	 }
	 
	 
	/**
	 * Nimmt den linearen Zugriff auf Pixeldaten vor
	 * @param position Position des Pixels, bezogen auf die lineare Struktur der Abspeicherung im Array
	 * @return Pixeldatenobjekt des Pixels, das in der gewuenschten Position im Bild befindlich ist
	 * @see Pixel
	 */
	 public Pixel gibPixel(int position) {
	 
	  // position is the linear index y*breite + x; out of range throws
	  // ArrayIndexOutOfBoundsException.
	  return pixel[position];
	 
	 }
	
	
    /**
     * Erlaubt den linear erfolgenden Zugriff zum direkten Setzen von Pixeldatenobjekten an
     * beliebigen Positionen
     * @param position Position des Pixels, bezogen auf die lineare Struktur der Abspeicherung im Array
     * @param p Pixeldatenobjekt, das in der gewuenschten Position gesetzt werden soll
     * @see Pixel
     */
    public void setzePixel(int position,Pixel p) {
     
      pixel[position] = p;
     
     }
     
     
    /**
     * Methode, welche die Anzahl der Pixel innerhalb eines Bildbereiches in x-Richtung zurueckliefert
     * @return Breite in Anzahl der Pixel entlang der x-Achse
     */
	 public int gibBreite() {
	 
	  return breite;
	 
	 }
	 
	 
	/**
	 * Methode, welche die Anzahl der Pixel innerhalb eines Bildbereiches in y-Richtung zurueckliefert
	 * @return Hoehe in Anzahl der Pixel entlang der y-Achse
	 */
	 public int gibHoehe() {
	 
	  return hoehe;
	 
	 }
	 
	 
	 /**
	  * Erlaubt den Zugriff auf alle Pixel eines Bildes zu bekommen
	  * @return Array mit allen Pixeln des Bildes
	  * @see Pixel
	  */
	 public Pixel[] gibAllePixel() {
		  
		  // The internal array itself is returned, so writes into it change the image.
		  return pixel;
		  
	 }
	 
	 
	 /**
	  * Methode, mit der bestimmte Pixel innerhalb einer bestimmten Bildzeile erhalten werden koennen
	  * @param nr Nummer der Zeile
	  * @return Array mit den Pixeln aller an der gewuenschten Zeile beteiligter Pixel in der korrekten Reihenfolge
	  * @see Pixel
	  */
	 public Pixel[] gibPixelZeile(int nr) {
		 
		 Pixel[] zeile = new Pixel[breite];
		 // Row nr starts at index nr*breite, e.g. row 2 of a 400-wide image at 800. Only
		 // references are copied, so changing a returned Pixel changes the image, but replacing an
		 // entry of the returned array does not. An nr outside 0..hoehe-1 makes arraycopy throw.
		 System.arraycopy( pixel, nr*breite, zeile, 0, breite );
		 return zeile;
		 
	 }

	 
	 /**
	  * Erlaubt das direkte Setzen die gesampte Bildstruktur durch Setzen der Pixeldaten des Bildes
	  * @param pix Array mit allen Pixeln des Bildes in Bildstruktur
	  * @see Pixel
	  */
	 public void setzeAllePixel(Pixel[] pix) {
		 
		 // The given array itself becomes the image, and its length is not checked; all other
		 // methods assume breite*hoehe entries.
		 pixel = pix;
		 
	 }
	 
	 
	 /**
	  * Methode, mit der alle Pixel einer Bildzeile direkt durch ein Array von Pixeldaten in korrekter Reihenfolge
	  * gesetzt werden koennen
	  * @param nr Nummer der Zeile
	  * @param pix Array mit den Pixeln der neuen Pixel, in Bezug auf die Zeile in korrekter Reihenfolge
	  * @see Pixel
	  */
	 public void setzePixelZeile(int nr, Pixel[] pix) {
		 
		 // pix needs at least breite entries; extra ones are ignored. The Pixel objects are stored
		 // by reference, not copied.
		 System.arraycopy( pix, 0, pixel, nr*breite, breite );
		 
	 }
	 
	 
	 /**
	  * Methode, die komplette Bildinformationen in Matrixform liefert
	  * @return Matrix (folglich zweidimensionales Array[y][x]) mit allen Pixeldaten; werden Zeilen dieser Matrix ermittelt,
	  * koennte diese wieder in Analogie zu gibPixelZeile() verarbeitet werden
	  * @see Pixel
	  */
	 public Pixel[][] gibPixelMatrix() {
		 
		 Pixel[][] matrix = new Pixel[hoehe][breite];
		 for (int i=0; i<hoehe; i++) {
			// Each row is replaced by the new array from gibPixelZeile, so the rows allocated
			// above are dropped.
			matrix[i] = gibPixelZeile(i); 
		 }
		 return matrix;
		 
	 }

	 
	 /**
	  * Methode, mit der komplette Bildstrukturdaten in Matrixform gesetzt werden
	  * @param pix Pixeldatenmatrix (zweidimensionales Array), in welches alle Pixel in korrekter Zeilen- und Reihenstruktur enthalten sind
	  * @see Pixel
	  */
	 public void setzeAllePixel(Pixel[][] pix) {
		 
		 for (int i=0; i<hoehe; i++) {
			 // pix needs at least hoehe rows of at least breite entries each; only references are
			 // copied.
			 System.arraycopy( pix[i], 0, pixel, i*breite, breite );
		 }
		 
	 }
	 
}
