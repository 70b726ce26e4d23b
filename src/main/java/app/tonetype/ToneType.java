package app.tonetype;

/**
 * Tone numbers that no tone mark gives: the neutral (fifth) tone, and unknown.
 */
public enum ToneType {
    FIVE(5),
    UN_KNOWN(-1);

    private final int num;

    ToneType(int num) {
        this.num = num;
    }

    public int num() {
        return num;
    }
}
