package fr.l2f.gui;

/**
 * Marks a component whose text can be aligned (see Label3D.setAlignStyle).
 */
public interface AlignStyle {
}
