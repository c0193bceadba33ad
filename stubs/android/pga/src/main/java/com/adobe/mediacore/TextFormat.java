// Stand-in for the Adobe TVSDK (com.adobe.mediacore): a caption text format; enum values are the lower-case names.
package com.adobe.mediacore;

import java.util.Locale;

public class TextFormat {
    public enum Size { DEFAULT, SMALL, MEDIUM, LARGE; public String getValue() { return name().toLowerCase(Locale.US); } }
    public enum Font { DEFAULT, MONOSPACED, SANS_SERIF, SERIF, CASUAL, CURSIVE, SMALL_CAPITALS; public String getValue() { return name().toLowerCase(Locale.US); } }
    public enum Color { DEFAULT, WHITE, BLACK, RED, GREEN, BLUE, YELLOW, MAGENTA, CYAN; public String getValue() { return name().toLowerCase(Locale.US); } }
    public enum FontEdge { DEFAULT, NONE, RAISED, DEPRESSED, UNIFORM, DROP_SHADOW; public String getValue() { return name().toLowerCase(Locale.US); } }

    final Size size;
    final Font font;
    final Color fontColor;
    final FontEdge fontEdge;
    final Color edgeColor;
    final Color backgroundColor;
    final int fontOpacity;
    final int backgroundOpacity;

    TextFormat(Size size, Font font, Color fontColor, FontEdge fontEdge, Color edgeColor, Color backgroundColor, int fontOpacity, int backgroundOpacity) {
        this.size = size; this.font = font; this.fontColor = fontColor; this.fontEdge = fontEdge;
        this.edgeColor = edgeColor; this.backgroundColor = backgroundColor; this.fontOpacity = fontOpacity; this.backgroundOpacity = backgroundOpacity;
    }

    public Size getSize() { return size; }
    public Font getFont() { return font; }
    public Color getFontColor() { return fontColor; }
    public FontEdge getFontEdge() { return fontEdge; }
    public Color getEdgeColor() { return edgeColor; }
    public Color getBackgroundColor() { return backgroundColor; }
    public int getFontOpacity() { return fontOpacity; }
    public int getBackgroundOpacity() { return backgroundOpacity; }
}
