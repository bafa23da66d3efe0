/*
 * Serves three unrelated two-argument jobs picked by kind. Kind 0 renders a Switch, kinds 1 and 2
 * search a CharSequence from a start index, and higher kinds combine a ContinuationHolder with a
 * ContinuationArg. For searches, invoke passes the integer second argument as startIndex to
 * findPair, which returns a Pair of match index and match length, or null when nothing matches.
 * data holds a char array for kind 1 and a List of Strings otherwise, and ignoreCase doubles as
 * the checked value of the Switch.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import kotlin.Pair;
import app.core.Unit;
import app.coroutines.ContinuationArg;
import app.coroutines.ContinuationHolder;
import app.functions.Consumer2;
import app.functions.Function1;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.text.StringSearchUtils;
import compose.material.SwitchComponents;
import compose.runtime.ComposerImpl;
import compose.runtime.ComposerScope;

public final class IndexSearchLambda extends ContinuationBase implements Consumer2 {
    public final int kind;
    public final Object data;
    public final boolean ignoreCase;

    public IndexSearchLambda(int kind, Object data, boolean ignoreCase) {
        super(2);
        this.kind = kind;
        this.data = data;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Builds the Switch form with kind 0, storing checked in ignoreCase and the change callback in
     * data.
     */
    public IndexSearchLambda(Function1 onCheckedChange, boolean checked) {
        super(2);
        this.kind = 0;
        this.ignoreCase = checked;
        this.data = onCheckedChange;
    }

    public final Pair findPair(int startIndex, CharSequence sequence) {
        Pair result = null;
        switch (this.kind) {
            case 1: {
                // search for any of the given characters
                ComposeHelpers.checkNotNullParameter(sequence, "$this$$receiver");
                char[] chars = (char[]) this.data;
                // The length is always 1 because one character matched. A negative index from
                // indexOfAny means no match and leaves result null.
                int element = StringSearchUtils.indexOfAny(startIndex, sequence, this.ignoreCase, chars);
                if (element >= 0) {
                    result = new Pair(element, 1);
                }
                return result;
            }
            default: {
                // search for any of the given strings
                ComposeHelpers.checkNotNullParameter(sequence, "$this$$receiver");
                List items = (List) this.data;
                boolean ignoreCase = this.ignoreCase;
                Pair pair;
                search: {
                    // A single candidate searched case-sensitively takes the direct indexOf path.
                    // Every other case, including an empty list, falls to the position-by-position
                    // scan below.
                    if (!ignoreCase && items.size() == 1) {
                        int size = items.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String value = (String) items.get(0);
                        int index = StringSearchUtils.indexOf(sequence, value, startIndex, false, 4);
                        if (index >= 0) {
                            // Keeps the matched string so its length can be taken at the end.
                            pair = new Pair(index, value);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0, and a start beyond last skips the scan
                        // and yields null.
                        if (startIndex < 0) startIndex = 0;
                        // The scan visits each index from startIndex up to progression.last and
                        // tries the candidates at each index in list order.
                        IntProgression progression = new IntRange(startIndex, sequence.length(), 1);
                        int last = progression.last;
                        if (sequence instanceof String) {
                            if (startIndex <= last) {
                                while (true) {
                                    Iterator iterator = items.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!StringSearchUtils.regionMatches(0, startIndex, ((String) candidate).length(), (String) candidate, (String) sequence, ignoreCase));
                                    // The first candidate in list order that matches at the
                                    // current index wins. For text "abcab" with items ["ca", "b"]
                                    // from 0, index 0 fails both and index 1 matches "b", giving
                                    // (1, "b") even though "ca" matches later.
                                    String string2 = (String) candidate;
                                    if (string2 != null) {
                                        pair = new Pair(startIndex, string2);
                                        break search;
                                    }
                                    // Stops after trying last. An empty list never yields a
                                    // candidate, so the result is then null.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                Iterator iterator = items.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!StringSearchUtils.regionMatchesImpl((String) candidate, 0, sequence, startIndex, ((String) candidate).length(), ignoreCase));
                                String string3 = (String) candidate;
                                if (string3 != null) {
                                    pair = new Pair(startIndex, string3);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                // Converts the (index, string) pair to (index, length), so the example above
                // returns (1, 1).
                if (pair != null) {
                    Integer length = ((String) pair.getSecond()).length();
                    result = new Pair(pair.getFirst(), length);
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ComposerScope composer = (ComposerScope) object;
                ComposerImpl composerImpl;
                // Skips re-rendering when the flags masked with 11 equal 2 and the composer
                // reports skipping. For flags 2 or 6 the mask gives 2.
                if ((((Number) object2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The checked value is ignoreCase and the change callback is data. The
                    // remaining arguments are fixed values.
                    SwitchComponents.Switch(this.ignoreCase, (Function1) this.data, null, null, false, null, null, composer, 0, 124);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CharSequence sequence = (CharSequence) object;
                // Kinds 1 and 2 both take the sequence first and the start index second. findPair
                // then branches on kind to choose the character search or the string search.
                return findPair(((Number) object2).intValue(), sequence);
            }
            case 2: {
                CharSequence sequence = (CharSequence) object;
                return findPair(((Number) object2).intValue(), sequence);
            }
            default:
                // Any kind other than 0 to 2 combines the holder with the argument through plus
                // and returns that result.
                return ((ContinuationHolder) object).plus((ContinuationArg) object2);
        }
    }
}
