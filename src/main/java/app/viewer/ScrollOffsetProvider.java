/*
 * A zero-argument function that returns a page index read from a PagerState, with kind selecting
 * the formula. Kinds 0 to 4 each read different pager members, and any other kind reads the same
 * value as kinds 1 and 2.
 */
package app.viewer;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetProvider implements Function0 {
    public final androidx.compose.foundation.pager.PagerState $recordScope;
    /**
     * 0 reads o(). 1, 2 and any unlisted value read l(). 3 and 4 compute values from pager
     * internals.
     */
    public final int kind;

    public ScrollOffsetProvider(androidx.compose.foundation.pager.PagerState delegateEnabled, int index) {
        this.kind = index;
        this.$recordScope = delegateEnabled;
    }

    @Override
    public final Object invoke() {
        int page;
        switch (this.kind) {
            case 0:
                page = this.$recordScope.o();
                break;
            case 1:
                page = this.$recordScope.l();
                break;
            case 2:
                page = this.$recordScope.l();
                break;
            case 3: {
                androidx.compose.foundation.pager.PagerState pager = this.$recordScope;
                // When k.a() is true, r's value is returned. Otherwise the page value held in d's
                // pageState is returned.
                return pager.k.a() ? pager.r.getIntValue() : ((MutableIntState) pager.d.pageState).getIntValue();
            }
            case 4: {
                androidx.compose.foundation.pager.PagerState pager = this.$recordScope;
                MutableIntState targetState = pager.q_3;
                // The rest of case 4 depends on this flag, which is read once.
                boolean scrolling = pager.k.a();
                PageScrollPosition position = pager.d;
                // When the flag is false, pageState is used. When it is true, q_3 is used unless
                // it is -1. Failing that, the fraction is compared with a threshold. For example,
                // if m() is 100 and n.k0(...) gives 80, the threshold is min(80, 50)/100 = 0.5. A
                // fraction of -0.6 then qualifies and yields e, or e + 1 when E holds. The chosen
                // value is finally passed through j().
                page = pager.j(!scrolling ? ((MutableIntState) position.pageState).getIntValue()
                        : targetState.getIntValue() != -1 ? targetState.getIntValue()
                        : Math.abs(((MutableFloatState) position.fractionState).getFloatValue())
                        >= Math.abs(Math.min(pager.n.k0(d0.x_2.a), pager.m() / 2.0F) / pager.m())
                        ? ((Boolean) pager.E.getValue()).booleanValue() ? pager.e + 1 : pager.e
                        : ((MutableIntState) position.pageState).getIntValue());
                break;
            }
            default:
                page = this.$recordScope.l();
                break;
        }
        // The int is boxed, so callers receive an Integer.
        return page;
    }
}
