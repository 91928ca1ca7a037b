package app.blackjack.glue;

public final class ScoreCounter {
    
    // -1 before any result, 0 after losses only, 1 after wins only, 2 once both were seen
    public static int lastResult = -1;
    /**
     * The counters are static, so every instance reads and adds to the same totals.
     */
    public static int standCount = 0;
    public static int hitCount = 0;
    public static int doubleCount = 0;

    public final void dealerWin(){
        
        hitCount ++;
        if (lastResult != 0 && lastResult != -1)
            lastResult = 2;
        else
            lastResult = 0;
    }

    public final void playerWin(){
        standCount ++;
        if (lastResult != 1 && lastResult != -1)
            lastResult = 2;
        else
            lastResult = 1;
    }
    
    /**
     * Ties count toward total() but leave lastResult unchanged.
     */
    public final void tie(){
        doubleCount ++;
    }

    public final int total(){
        return standCount + hitCount + doubleCount;
    }
    
}
