package fr.l2f.gui;

import java.awt.Color;
import java.awt.Graphics;

public class Relief {
    protected static double bcoef = 0.85;
    protected static double dcoef = 0.5;

    public static final int FLAT = 0;
    public static final int SUNKEN = 1;
    public static final int RAISED = 2;
    public static final int GROOVE = 3;
    public static final int RIDGE = 4;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int THICKNESS = 2;

    public static final Color brighter = new Color(255,255,255);
    public static final Color darker = new Color(0,0,0);
    public static final Color grayed = Color.gray;

    public static void fillDegrade(Graphics g, Color from, Color to, int x, int y, int w, int h, int steps, int orientation) {
	// Width of each band: VERTICAL makes vertical stripes across w, otherwise horizontal stripes
	// down h. steps has to be positive, because 0 throws ArithmeticException.
	int inc = ((orientation == VERTICAL) ? w : h)/steps;
	int rd,gn,bl;
	int rds,gns,bls;

	// On définit les couleurs de départ et d'arrivée
	rd = from.getRed();
	gn = from.getGreen();
	bl = from.getBlue();
	rds = to.getRed()-rd;
	gns = to.getGreen()-gn;
	bls = to.getBlue()-bl;

	// On calcule le pas
	rds /= steps;
	gns /= steps;
	bls /= steps;

	for(int i=0; i<steps; i++) {
	    g.setColor(new Color(rd,gn,bl));
	    rd += rds;
	    gn += gns;
	    bl += bls;
	    if (orientation == VERTICAL)
		g.fillRect(x + inc*i, y, inc, h);
	    else
		g.fillRect(x, y+inc*i, w, inc);
	}
	// Fills the pixels left over by the integer band size with the last band's colour, e.g. w=105
	// and 10 steps leave 5 px.
	if (orientation == VERTICAL)
	    g.fillRect(x + inc*steps, y, w - inc*steps, h);
	else
	    g.fillRect(x, y+inc*steps, w, h - inc*steps);	
    }

    /**
     * Affiche un texte avec un effet de relief. 
     *
     * @param g le contexte graphique de rendu
     * @param text le texte à afficher
     * @param x la position horizontale du texte
     * @param y la position verticale du texte
     * @param style si RAISED l'effet est une bosse, sinon un creux
     */
   

    public static void drawText(Graphics g, String text, int x, int y, int style) {
	// RAISED puts a bright copy one pixel down-right under dark text; any other style reverses the
	// colours.
	if (style == RAISED) {
	    g.setColor(brighter);
	    g.drawString(text, x+1, y+1);
	    g.setColor(darker);
	    g.drawString(text, x, y);
	}
	else {
	    g.setColor(darker);
	    g.drawString(text, x+1, y+1);
	    g.setColor(brighter);
	    g.drawString(text, x, y);
	}
    }

    public static void drawText(Graphics g, GraphicFont f, String text, int x, int y, int style) {
	// For RAISED the text is dark with a bright copy at +1,+1 and nothing drawn at -1,-1.
	drawText(g, f, text, x, y, (style==RAISED)?darker:brighter, (style==RAISED)?brighter:darker, null);
    }
    /**
     * Each layer is drawn only when its colour is non-null: dr at -1,-1, then br at +1,+1, then c
     * on top.
     */
    public static void drawText(Graphics g, String text, int x, int y, Color c, Color br, Color dr) {
	if (dr != null) {
	    g.setColor(dr);
	    g.drawString(text, x-1, y-1);
	}
	if (br != null) {
	    g.setColor(br);
	    g.drawString(text, x+1, y+1);
	}
	if (c != null) {
	    g.setColor(c);
	    g.drawString(text, x, y);
	}
    }
    public static void drawText(Graphics g, GraphicFont f, String text, int x, int y, Color c, Color br, Color dr) {
	if (dr != null) {
	    g.setColor(dr);
	    GraphicFont.drawString(g, f, text, x-1, y-1);
	}
	if (br != null) {
	    g.setColor(br);
	    GraphicFont.drawString(g, f, text, x+1, y+1);
	}
	if (c != null) {
	    g.setColor(c);
	    GraphicFont.drawString(g, f, text, x, y);
	}
    }
    
    public static void drawShadow(Graphics g, int x, int y, int w, int h) {
	g.setColor(brighter);
	g.drawLine(x, y+h, x+w, y+h);
	g.drawLine(x+w, y+h, x+w, y);

    }


    /**
     * Draws the same outline as drawRect in one colour, rubbing out a relief frame; FLAT draws
     * nothing.
     */
    public static void clearRect(Graphics g, int x, int y, int w, int h, int style, int thickness, Color color) {
	if (style == FLAT)
	    return;

	// Ni SUNKEN ni GROOVE ?
	boolean raised = (style!=GROOVE && style!=SUNKEN);

	// On dessine le cadre périphérique
	g.setColor(color);
	for(int j=0; j<thickness; j++) {

	    g.drawLine(x, y, x, y+h); // gauche
	    g.drawLine(x+1, y, x+w-1, y); // haut
	    g.drawLine(x+1, y, x+1, y+h); // gauche
	    g.drawLine(x+1, y+1, x+w-1, y+1); // haut

	    g.drawLine(x+1, y+h, x + w, y+h); // bas
	    g.drawLine(x+w, y, x + w, y+h-1); // droite
	    g.drawLine(x+2, y+h-1, x+w-1, y+h-1); // bas
	    g.drawLine(x+w-1, y+1, x+w-1, y+h -2); // droite

	    // Each pass moves in by one pixel on every side, so thickness rings are drawn inside one
	    // another.
	    x++;y++;w-=2;h-=2;
	    if (style==GROOVE || style==RIDGE)
		raised = !raised;
	}
    }

    public static void drawRect(Graphics g, int x, int y, int w, int h, int style, int thickness) {
	if (style == FLAT)
	    return;

	// Ni SUNKEN ni GROOVE ?
	boolean raised = (style!=GROOVE && style!=SUNKEN);

	// On dessine le cadre périphérique
	for(int j=0; j<thickness; j++) {

	    // Raised rings are light on top/left and dark on bottom/right, with a grey inner line on
	    // the dark side; sunken rings reverse this.
	    g.setColor(raised?brighter:darker);
	    g.drawLine(x, y, x, y+h); // gauche
	    g.drawLine(x+1, y, x+w-1, y); // haut

	    g.setColor(raised?darker:brighter);
	    g.drawLine(x+1, y+h, x + w, y+h); // bas
	    g.drawLine(x+w, y, x + w, y+h-1); // droite

	    if (raised) {
		g.setColor(grayed);
		g.drawLine(x+2, y+h-1, x+w-1, y+h-1); // bas
		g.drawLine(x+w-1, y+1, x+w-1, y+h -2); // droite
	    }
	    else {
		g.setColor(grayed);
		g.drawLine(x+2, y+1, x+w-1, y+1); // haut
		g.drawLine(x+2, y+1, x+2, y+h-2); // gauche
	    }

	    x++;y++;w-=2;h-=2;
	    // GROOVE and RIDGE flip the light side on every ring, so with thickness 2 the outer and
	    // inner rings are opposite; with thickness 1 GROOVE looks like SUNKEN.
	    if (style==GROOVE || style==RIDGE)
		raised = !raised;
	}
    }

    /**
     * Affiche un rectangle avec un effet 3D.
     *
     * @param g le contexte graphique de rendu
     * @param x la position horizontale du rectangle
     * @param y la position verticale du rectangle
     * @param w la largeur du rectangle
     * @param h la hauteur du rectangle
     * @param arcW la largeur des arc
     * @param arcH la hauteur des arc
     * @param style style de l'effet 3d (FLAT, RAISED, SUNKEN, etc.)
     * @param thickness l'epaisseur du relief en pixels
     */
    public static void drawRoundRect(Graphics g, int x, int y, int w, int h, int arcW, int arcH, int style, int thickness) {
	if (style == FLAT)
	    return;

	// Ni SUNKEN ni GROOVE ?
	boolean raised = (style != GROOVE && style != SUNKEN);

	// On dessine le cadre périphérique
	for(int j=0; j<thickness; j++) {

	    g.setColor(raised?brighter:darker);
	    g.drawLine(x, y+arcH, x, y+h-arcH); // gauche
	    g.drawLine(x+1+arcW, y, x+w-1-arcW, y); // haut
	    // arcW and arcH are corner radii, since each arc's box is twice their size.
	    g.drawArc(x, y, arcW*2, arcH*2, 90, 90);
	    g.drawArc(x+w-arcW*2, y, arcW*2, arcH*2, 0, 90);

	    g.setColor(raised?darker:brighter);
	    g.drawLine(x+1+arcW, y+h, x+w-arcW, y+h); // bas
	    g.drawLine(x+w, y+arcH, x+w, y+h-1-arcH); // droite
	    g.drawArc(x, y+h-arcH*2, arcW*2, arcH*2, 180, 90);
	    g.drawArc(x+w-arcW*2, y+h-arcH*2, arcW*2, arcH*2, 270, 90);

	    x++;y++;w-=2;h-=2;
	    if (style==GROOVE || style==RIDGE)
		raised = !raised;
	}
    }

    /**
     * Affiche un ovale avec un effet 3D.
     *
     * @param g le contexte graphique de rendu
     * @param x la position horizontale du rectangle
     * @param y la position verticale du rectangle
     * @param w la largeur du rectangle
     * @param h la hauteur du rectangle
     * @param style style de l'effet 3d (FLAT, RAISED, SUNKEN, etc.)
     * @param thickness l'epaisseur du relief en pixels
     */
    public static void drawOval(Graphics g, int x, int y, int w, int h, int style, int thickness) {
	if (style == FLAT)
	    return;

	// Ni SUNKEN ni GROOVE ?
	boolean raised = (style != GROOVE && style != SUNKEN);

	// On dessine le cadre périphérique
	for(int j=0; j<thickness; j++) {
	    // Haut/Gauche : couleur claires
	    g.setColor(raised?brighter:darker);
	    // The 45° to 225° half is the upper-left side, and the 225° to 45° half is the lower-right
	    // side.
	    g.drawArc(x, y, w, h, 45, 180);

	    // Bas/Droite : couleur foncees
	    g.setColor(raised?darker:brighter);
	    g.drawArc(x, y, w, h, 225, 180);

	    x++;y++;w-=2;h-=2;
	    if (style==GROOVE || style==RIDGE)
		raised = !raised;
	}
    }


}
