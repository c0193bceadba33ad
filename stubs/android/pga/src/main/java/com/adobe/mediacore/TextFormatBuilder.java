// Stand-in for the Adobe TVSDK (com.adobe.mediacore): builds a TextFormat; unset fields stay DEFAULT / -1.
package com.adobe.mediacore;

public class TextFormatBuilder {
    private TextFormat.Size size = TextFormat.Size.DEFAULT;
    private TextFormat.Font font = TextFormat.Font.DEFAULT;
    private TextFormat.Color fontColor = TextFormat.Color.DEFAULT;
    private TextFormat.FontEdge fontEdge = TextFormat.FontEdge.DEFAULT;
    private TextFormat.Color edgeColor = TextFormat.Color.DEFAULT;
    private TextFormat.Color backgroundColor = TextFormat.Color.DEFAULT;
    private int fontOpacity = -1;
    private int backgroundOpacity = -1;

    public TextFormatBuilder setSize(TextFormat.Size v) { size = v; return this; }
    public TextFormatBuilder setFont(TextFormat.Font v) { font = v; return this; }
    public TextFormatBuilder setFontColor(TextFormat.Color v) { fontColor = v; return this; }
    public TextFormatBuilder setFontEdge(TextFormat.FontEdge v) { fontEdge = v; return this; }
    public TextFormatBuilder setEdgeColor(TextFormat.Color v) { edgeColor = v; return this; }
    public TextFormatBuilder setBackgroundColor(TextFormat.Color v) { backgroundColor = v; return this; }
    public TextFormatBuilder setFontOpacity(int v) { fontOpacity = v; return this; }
    public TextFormatBuilder setBackgroundOpacity(int v) { backgroundOpacity = v; return this; }

    public TextFormat toTextFormat() {
        return new TextFormat(size, font, fontColor, fontEdge, edgeColor, backgroundColor, fontOpacity, backgroundOpacity);
    }
}
