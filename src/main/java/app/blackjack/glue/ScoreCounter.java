package app.blackjack.glue;

public final class ScoreCounter {
    
    // -1 before any action, 0 after hits only, 1 after stands only, 2 once both were seen
    public static int lastAction = -1;
    /**
     * The counters are static, so every instance reads and adds to the same totals.
     */
    public static int standCount = 0;
    public static int hitCount = 0;
    public static int doubleCount = 0;

    public final void recordHit(){
        
        hitCount ++;
        if (lastAction != 0 && lastAction != -1)
            lastAction = 2;
        else
            lastAction = 0;
    }

    public final void recordStand(){
        standCount ++;
        if (lastAction != 1 && lastAction != -1)
            lastAction = 2;
        else
            lastAction = 1;
    }
    
    /**
     * Doubles count toward total() but leave lastAction unchanged.
     */
    public final void recordDouble(){
        doubleCount ++;
    }

    public final int total(){
        return standCount + hitCount + doubleCount;
    }
    
}
