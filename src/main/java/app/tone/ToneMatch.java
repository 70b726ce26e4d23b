package app.tone;

/**
 * Where a syllable's tone mark stands and which tone it is.
 */
public class ToneMatch {
    private int index;
    private Tone tone;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Tone getTone() {
        return tone;
    }

    public void setTone(Tone tone) {
        this.tone = tone;
    }
}
