/*
 * Routes a one-argument callback into writes on two MutableState holders, with kind choosing the
 * writes and how the argument is cast. Most kinds store the argument, or a value built from it, in
 * state and then reset or mark secondary, so both holders change in one call. A few kinds only
 * read state to decide or build what goes into secondary. Kind 18 returns a new CallbackTask over
 * the same two holders. Any kind outside 0 to 28 treats the argument as a Context and returns an
 * inflated player-controls view. All other kinds return Unit.
 */
package app.viewer2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.media3.ui.DefaultTimeBar;

import app.app.billing2.CellContentLambda;

import com.cynevex.universalfileopener.R;

import app.savedpassword.UniqueStringCollector;

import xlsx.TokenTextTransform;

import app.opener.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import np.NPFog;

import app.viewer4.PreviewUtils;
import app.viewer4.TimeBarScrubListener;

import codec.EditEntry;
import codec.MetadataField;
import app.document3.OpenedArchive;

import app.dispatch.CallbackTask;

import database.FileBookmark;
import database.FileLocation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

public final class PlayerCallback implements Function1 {
    public final int kind;
    /**
     * Holds a different type per kind: String, List, Boolean, Resources, FileLocation,
     * OpenedArchive or Integer. Each kind must be built with holders of the types its branch casts
     * to, or the cast throws.
     */
    public final MutableState state;
    public final MutableState secondary;

    public PlayerCallback(int kind, MutableState state, MutableState secondary) {
        this.kind = kind;
        this.state = state;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Takes the tag from state's own current value; the argument is not used here.
                SavedPasswordsKt.addTagToFilter(this.state, this.secondary, (String) this.state.getValue());
                return Unit.INSTANCE;
            case 1: {
                String input = (String) obj;
                // Splits the input on commas and newlines. A single part means no separator was
                // typed, so only secondary changes.
                List parts = ie.m_2.M1(input, new char[]{',', '\n'}, 0, 6);
                if (parts.size() > 1) {
                    // Every part but the last joins the list, without case-insensitive duplicates
                    ArrayList merged = ld.o_2.A1((List) this.state.getValue(), ld.o_2.W0(parts));
                    ie.t_2.J0();
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    // seen is created fresh on each call, so duplicates are judged only within the
                    // list merged just now.
                    TreeSet seen = new TreeSet<>(comparator);
                    this.state.setValue(he.q_2.I0(he.q_2.H0(he.q_2.w0(he.q_2.C0(ld.o_2.O0(merged), new TokenTextTransform(9)),
                            new UniqueStringCollector(seen, 1)), 12)));
                    // The part after the last separator is not added to the list. It stays in
                    // secondary, passed through ie.m_2.h2 with 32.
                    this.secondary.setValue(ie.m_2.h2(32, (String) ld.o_2.j1(parts)));
                } else {
                    this.secondary.setValue(ie.m_2.h2(32, input));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.text.TextLayoutResult layout = (androidx.compose.ui.text.TextLayoutResult) obj;
                // Once state is true, secondary is left as it was and stops following later
                // layouts.
                if (!(Boolean) this.state.getValue()) {
                    this.secondary.setValue(layout.getHasVisualOverflow());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CellContentLambda plan = (CellContentLambda) obj;
                this.state.setValue(plan.name());
                this.secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4:
                this.state.setValue((String) obj);
                this.secondary.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((String) obj);
                this.secondary.setValue("");
                return Unit.INSTANCE;
            case 6:
                this.state.setValue((String) obj);
                this.secondary.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue((String) obj);
                this.secondary.setValue("");
                return Unit.INSTANCE;
            case 8: {
                String text = (String) obj;
                // Lowercasing with Locale.ROOT gives the same result on every device locale,
                // including one where "I" would otherwise lower to a dotless i.
                String lowerCase = ie.m_2.q2(StringHelper.trimToString(text, "it", text), '.').toLowerCase(Locale.ROOT);
                StringBuilder stringBuilder = new StringBuilder();
                int length = lowerCase.length();
                // Keeps only letters and digits: if the lowercased text is "my-file_2", the loop
                // builds "myfile2".
                for (int index = 0; index < length; index++) {
                    char charAt = lowerCase.charAt(index);
                    if (Character.isLetterOrDigit(charAt)) {
                        stringBuilder.append(charAt);
                    }
                }
                this.state.setValue(ie.m_2.h2(12, stringBuilder.toString()));
                // When the value stored in state is empty, secondary keeps its previous value.
                if (((String) this.state.getValue()).length() > 0) {
                    this.secondary.setValue((String) this.state.getValue());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FileBookmark bookmark = (FileBookmark) obj;
                String kind = bookmark.kind;
                String value = bookmark.value;
                String label = bookmark.label;
                // Copies the bookmark's kind, value and label into a new FileLocation, so state
                // holds a FileLocation, not the bookmark itself.
                this.state.setValue(new FileLocation(kind, value, label));
                this.secondary.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10:
                this.state.setValue((String) obj);
                this.secondary.setValue(null);
                return Unit.INSTANCE;
            case 11:
                // Reads the Resources held in state, so kinds 11 and 13 need a Resources object
                // there. The argument is ignored.
                this.secondary.setValue(((Resources) this.state.getValue()).getString(NPFog.d(2143488777)));
                return Unit.INSTANCE;
            case 12:
                this.state.setValue((OpenedArchive) obj);
                this.secondary.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.secondary.setValue(((Resources) this.state.getValue()).getString(NPFog.d(2143493767)));
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                this.secondary.setValue((String) obj);
                return Unit.INSTANCE;
            case 15:
                // secondary is written only while PreviewUtils.isEnabled reports false for state.
                if (!PreviewUtils.isEnabled(this.state)) {
                    this.secondary.setValue((String) obj);
                }
                return Unit.INSTANCE;
            case 16:
                this.state.setValue((String) obj);
                this.secondary.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                // The cast truncates toward zero, so 3.9f stores 3 and -0.5f stores 0.
                this.state.setValue((int) ((Float) obj).floatValue());
                this.secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                // Returns a new CallbackTask built over the same two holders instead of Unit, and
                // writes neither holder.
                return new CallbackTask(15, this.state, this.secondary);
            case 19:
                this.state.setValue((String) obj);
                // Kinds 19 to 26 each store the text, then replace secondary with what ld.h0_2.h0
                // returns for its current Set and that kind's metadata field. secondary must hold
                // a Set for these kinds.
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Title));
                return Unit.INSTANCE;
            case 20:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Artist));
                return Unit.INSTANCE;
            case 21:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Album));
                return Unit.INSTANCE;
            case 22:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.AlbumArtist));
                return Unit.INSTANCE;
            case 23:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Year));
                return Unit.INSTANCE;
            case 24:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Track));
                return Unit.INSTANCE;
            case 25:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Genre));
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((String) obj);
                this.secondary.setValue(ld.h0_2.h0((Set) this.secondary.getValue(), MetadataField.Comment));
                return Unit.INSTANCE;
            case 27: {
                MutableState startTextState = this.state;
                // A string longer than 32 characters is dropped, yet secondary is still set to
                // Start, so the edit marker changes even when the text does not. Kind 28 does the
                // same with End.
                if (((String) obj).length() <= 32) {
                    startTextState.setValue((String) obj);
                }
                this.secondary.setValue(EditEntry.Start);
                return Unit.INSTANCE;
            }
            case 28: {
                MutableState endTextState = this.state;
                if (((String) obj).length() <= 32) {
                    endTextState.setValue((String) obj);
                }
                this.secondary.setValue(EditEntry.End);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                // With a null root, the inflated view is attached to no parent and gets no parent
                // layout params; the caller must place the returned view.
                View inflate = LayoutInflater.from(context).inflate(R.layout.audio_player_controls, null);
                // The found view must be a DefaultTimeBar, or the cast throws ClassCastException.
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) inflate.findViewById(NPFog.d(2143623805));
                TimeBarScrubListener timeBarScrubListener = new TimeBarScrubListener(this.state, this.secondary);
                // Adds a listener built over both holders to the time bar's E collection, then
                // returns the inflated view rather than Unit.
                defaultTimeBar.E.add(timeBarScrubListener);
                return inflate;
            }
        }
    }
}
