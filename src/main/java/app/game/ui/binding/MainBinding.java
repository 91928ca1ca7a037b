/*
 * Keeps the card table's views in final fields so screen code can reach each by name. The
 * constructor is the only way in: it takes the root plus fifty-three views, fifty-four arguments
 * in all, and stores each unchanged in the field of the same name. It looks up no ids itself, so
 * the caller must resolve every view first.
 */
package app.game.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding wrapper for the card table (activity_main). Each field holds the view of the same
 * layout id; tableIn and tableOut are table_in and table_out.
 */
public final class MainBinding {

    /**
     * The first argument and the only CoordinatorLayout field. The five ConstraintLayout fields
     * are separate arguments and are not derived from it.
     */
    public final CoordinatorLayout root;
    /**
     * c1 to c9 and card are ten ImageView arguments in a row, the second to eleventh, so the
     * compiler accepts two of them swapped.
     */
    public final ImageView c1;
    public final ImageView c2;
    public final ImageView c3;
    public final ImageView c4;
    public final ImageView c5;
    public final ImageView c6;
    public final ImageView c7;
    public final ImageView c8;
    public final ImageView c9;
    public final ImageView card;
    /**
     * combar, playbar and playbar2 are typed only as ViewGroup, so methods of the concrete layout
     * class need a cast.
     */
    public final ViewGroup combar;
    /**
     * computersdot, playersdot and tiedot are plain Views. Any view class can be passed for them,
     * and only View methods are reachable without a cast.
     */
    public final View computersdot;
    public final TextView comscore;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout cover;
    /**
     * hit and hitbelow, like stand and standbelow, are adjacent FloatingActionButton arguments. A
     * swap within either pair compiles and binds each button to the other's view.
     */
    public final FloatingActionButton hit;
    public final FloatingActionButton hitbelow;
    public final TextView instruction;
    public final TextView instruction2;
    public final ConstraintLayout main;
    /**
     * pa1 to pa9 and pb1 to pb9 are eighteen consecutive ImageView arguments, the twenty-second to
     * thirty-ninth, where the compiler cannot catch a caller that misorders them.
     */
    public final ImageView pa1;
    public final ImageView pa2;
    public final ImageView pa3;
    public final ImageView pa4;
    public final ImageView pa5;
    public final ImageView pa6;
    public final ImageView pa7;
    public final ImageView pa8;
    public final ImageView pa9;
    public final ImageView pb1;
    public final ImageView pb2;
    public final ImageView pb3;
    public final ImageView pb4;
    public final ImageView pb5;
    public final ImageView pb6;
    public final ImageView pb7;
    public final ImageView pb8;
    public final ImageView pb9;
    public final ViewGroup playbar;
    public final ViewGroup playbar2;
    public final View playersdot;
    public final TextView playscore;
    /**
     * playscore, realtimeupdate and score are three TextView arguments in a row, the forty-second
     * to forty-fourth, and instruction and instruction2 form another adjacent pair, so swaps there
     * compile too.
     */
    public final TextView realtimeupdate;
    public final TextView score;
    public final FloatingActionButton split;
    public final FloatingActionButton stand;
    public final FloatingActionButton standbelow;
    public final ImageView stats;
    public final TextView subscore;
    /**
     * tableIn and tableOut are the fiftieth and fifty-first arguments, both ConstraintLayout, so
     * their order must match the ids they were found by.
     */
    public final ConstraintLayout tableIn;
    public final ConstraintLayout tableOut;
    public final View tiedot;
    public final FloatingActionButton twice;

    /**
     * Arguments follow MainActivity.onCreate's order: the root, then the views by id name.
     */
    public MainBinding(CoordinatorLayout root,
                       ImageView c1,
                       ImageView c2,
                       ImageView c3,
                       ImageView c4,
                       ImageView c5,
                       ImageView c6,
                       ImageView c7,
                       ImageView c8,
                       ImageView c9,
                       ImageView card,
                       ViewGroup combar,
                       View computersdot,
                       TextView comscore,
                       ConstraintLayout constraintLayout,
                       ConstraintLayout cover,
                       FloatingActionButton hit,
                       FloatingActionButton hitbelow,
                       TextView instruction,
                       TextView instruction2,
                       ConstraintLayout main,
                       ImageView pa1,
                       ImageView pa2,
                       ImageView pa3,
                       ImageView pa4,
                       ImageView pa5,
                       ImageView pa6,
                       ImageView pa7,
                       ImageView pa8,
                       ImageView pa9,
                       ImageView pb1,
                       ImageView pb2,
                       ImageView pb3,
                       ImageView pb4,
                       ImageView pb5,
                       ImageView pb6,
                       ImageView pb7,
                       ImageView pb8,
                       ImageView pb9,
                       ViewGroup playbar,
                       ViewGroup playbar2,
                       View playersdot,
                       TextView playscore,
                       TextView realtimeupdate,
                       TextView score,
                       FloatingActionButton split,
                       FloatingActionButton stand,
                       FloatingActionButton standbelow,
                       ImageView stats,
                       TextView subscore,
                       ConstraintLayout tableIn,
                       ConstraintLayout tableOut,
                       View tiedot,
                       FloatingActionButton twice) {
        // Each argument is stored exactly as passed, with no null check. A null view leaves its
        // final field null for the binding's whole life. A new view belongs in its place by id
        // name in the fields, the parameters and these assignments, because callers pass arguments
        // in that order.
        this.root = root;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.c8 = c8;
        this.c9 = c9;
        this.card = card;
        this.combar = combar;
        this.computersdot = computersdot;
        this.comscore = comscore;
        this.constraintLayout = constraintLayout;
        this.cover = cover;
        this.hit = hit;
        this.hitbelow = hitbelow;
        this.instruction = instruction;
        this.instruction2 = instruction2;
        this.main = main;
        this.pa1 = pa1;
        this.pa2 = pa2;
        this.pa3 = pa3;
        this.pa4 = pa4;
        this.pa5 = pa5;
        this.pa6 = pa6;
        this.pa7 = pa7;
        this.pa8 = pa8;
        this.pa9 = pa9;
        this.pb1 = pb1;
        this.pb2 = pb2;
        this.pb3 = pb3;
        this.pb4 = pb4;
        this.pb5 = pb5;
        this.pb6 = pb6;
        this.pb7 = pb7;
        this.pb8 = pb8;
        this.pb9 = pb9;
        this.playbar = playbar;
        this.playbar2 = playbar2;
        this.playersdot = playersdot;
        this.playscore = playscore;
        this.realtimeupdate = realtimeupdate;
        this.score = score;
        this.split = split;
        this.stand = stand;
        this.standbelow = standbelow;
        this.stats = stats;
        this.subscore = subscore;
        this.tableIn = tableIn;
        this.tableOut = tableOut;
        this.tiedot = tiedot;
        this.twice = twice;
    }
}
