package fr.l2f.gui;

/**
 * Marks a component drawn with a bevel (see Label3D.setBevelStyle).
 */
public interface BevelStyle {
}
