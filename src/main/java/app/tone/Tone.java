package app.tone;

/**
 * A vowel written with a tone mark: the plain letter and the tone's number (1 to 4).
 */
public final class Tone {
    private final char letter;
    private final int num;

    public Tone(char letter, int num) {
        this.letter = letter;
        this.num = num;
    }

    public char getLetter() {
        return letter;
    }

    public int getNum() {
        return num;
    }
}
