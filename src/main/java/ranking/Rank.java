/*
 * Defines twelve fixed ranks in VALUES, where each entry's index equals its position, except
 * MAX_ALT, which shares index 10 with MAX. Ordering compares indexes, and next and previous step
 * between neighbouring VALUES entries. A rank built through the public constructor whose step
 * lands outside positions 0 to 11 makes next or previous throw ArrayIndexOutOfBoundsException.
 */
package ranking;

public class Rank {
  public static final Rank LOW = new Rank(0, false);
  public static final Rank LOW_ALT = new Rank(1, true);
  public static final Rank MID = new Rank(2, false);
  public static final Rank MID_ALT = new Rank(3, true);
  public static final Rank HIGH = new Rank(4, false);
  public static final Rank HIGH_ALT = new Rank(5, true);
  public static final Rank PEAK = new Rank(6, false);
  public static final Rank PEAK_ALT = new Rank(7, true);
  public static final Rank TOP = new Rank(8, false);
  public static final Rank TOP_ALT = new Rank(9, true);
  public static final Rank MAX = new Rank(10, false);
  public static final Rank MAX_ALT = new Rank(10, true);
  public static final Rank[] VALUES = { LOW, LOW_ALT, MID, MID_ALT, HIGH, HIGH_ALT, PEAK, PEAK_ALT, TOP, TOP_ALT, MAX, MAX_ALT };
  public final int index;
  public final boolean alternate;
  
  public Rank(int index, boolean alternate){
    this.index = index;
    this.alternate = alternate;
  }

  // Lower index precedes; an equal index only counts for non-alternate ranks or TOP_ALT
  public boolean precedes(Rank other) {
    int thisIndex = this.index, otherIndex = other.index;
    // Example: MAX precedes MAX_ALT because they share index 10 and MAX is not alternate, while
    // MAX_ALT does not precede MAX; TOP_ALT precedes itself but MID_ALT does not.
    return thisIndex < otherIndex || ((alternate ? TOP_ALT == this : true) && thisIndex == otherIndex);
  }
  
  public Rank next(){
    Rank nextRank;
    if (false == alternate) {
      // A base rank steps to the alternate just after it: MID at 2 gives VALUES[3], which is
      // MID_ALT, and MAX at 10 gives VALUES[11], which is MAX_ALT.
      nextRank = VALUES[index + 1];
    } else {
      nextRank = this;
    }
    return nextRank;
  }

  // For an alternate rank, the entry before it, or LOW when that entry is alternate as well
  public Rank previous() {
    Rank previousRank;
    if (true == alternate) {
      // MID_ALT at 3 gives VALUES[2], which is MID; MAX_ALT at 10 gives VALUES[9], TOP_ALT, which
      // is alternate, so the result becomes LOW.
      previousRank = VALUES[index - 1];
      if (true == previousRank.alternate) {
        previousRank = LOW;
      }
    } else {
      previousRank = this;
    }
    return previousRank;
  }
}
