/*
 * Chooses and composes the viewer for one opened file in Jetpack Compose. It first turns every
 * argument into change flags and fills in defaults, then detects the format and runs an open task.
 * An extracted file re-enters this same function, and an incomplete archive gets a help screen. A
 * convertible file goes through a conversion screen until a converted document exists. The rest
 * are tried in fixed order against format-specific viewers and pickers, and the last fallback
 * renders HTML with localised strings, slide navigation and a document body. State holders are
 * remembered per slot and reset on keys such as the path, documentKey or pageKeys, and each of the
 * 22 exits closes the restart group and registers the same arguments for the next recomposition.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.WebView;

import com.cynevex.universalfileopener.R;

import app.data.FileLocation;
import app.deck.DeckStrings;
import app.document2.ArchiveSupport;
import app.document2.ViewerIntent;
import app.formats.RegionalFormats;
import app.formats.SpecialFormats;
import app.iwork.IworkStrings;
import app.messages.ViewerMessages;
import app.odf.OdfPreviewStrings;
import app.viewer.FileFormat;
import app.office2.FormatDetector;
import app.office2.OfficeFamily;
import app.office2.RenderSurface;
import app.render.DisplayMode;
import app.ui.SlideControls;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Abstract and made of static members only, so it serves as a namespace for the DocumentContent
 * composable and the small state accessors at the end.
 */
public abstract class DocumentViewerKt {
    public static final String SaveCopyTag;
    public static final String documentTag;
    public static final kotlin.text.Regex tagPattern;
    public static final kotlin.text.Regex documentState;
    public static final kotlin.text.Regex headingPattern;
    public static final kotlin.text.Regex whitespacePattern;
    public static final kotlin.text.Regex lineBreakPattern;

    /**
     * Opens the given file and shows the viewer that fits its format: extracted archives, converted
     * documents, native viewers, picker screens and finally the rendered HTML body.
     */
    public static final void DocumentContent(File file, ViewerIntent intent, OfficeFamily officeFamily, String fileExt,
            RenderSurface viewerRoute, boolean isPdf, boolean ocrAvailable, boolean liveEditing,
            String documentSession, boolean active, int pageNumber, int pageCount, kotlin.jvm.functions.Function1 onPageChanged,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onSaved, FileLocation originalInfo,
            FileLocation savedInfo, kotlin.jvm.functions.Function0 onSharePdf, kotlin.jvm.functions.Function1 onOpenPdfWith, boolean sessionProtected,
            boolean ocrEnabled, kotlin.jvm.functions.Function0 onToggleOcr, boolean locked, kotlin.jvm.functions.Function1 onSetLocked, kotlin.jvm.functions.Function2 onExtractText,
            String pdfPassword, int pasteShortcutCount, kotlin.jvm.functions.Function1 onTabSelected, kotlin.jvm.functions.Function1 onSwitchTab,
            kotlin.jvm.functions.Function1 onSlotChanged, kotlin.jvm.functions.Function1 onConversionState, kotlin.jvm.functions.Function0 onCloseSlot, kotlin.jvm.functions.Function1 onWrapChanged,
            kotlin.jvm.functions.Function1 onSidebarChange, kotlin.jvm.functions.Function0 onReset, boolean showToolbar, kotlin.jvm.functions.Function1 onJump, boolean isLoading,
            boolean topBarVisible, boolean docViewReady, long sessionStamp, kotlin.jvm.functions.Function0 onZoomIn, kotlin.jvm.functions.Function1 onZoomOut,
            kotlin.jvm.functions.Function1 onRetryFlag, kotlin.jvm.functions.Function1 onShowCurrent, kotlin.jvm.functions.Function0 onDismissError, kotlin.jvm.functions.Function1 onSaveCopy,
            androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $changed2, int $changed3, int $changed4,
            int $default, int $default1) {
        // Opens the restart group that lets the runtime run DocumentContent again by itself. Every
        // one of the exits below closes this group with endRestartGroup before returning, so the
        // group structure stays balanced whichever branch is taken.
        $composer.startRestartGroup(-93565875);
        // $dirty to $dirty4 hold one three-bit slot per parameter, starting at bit 1, with bit 0
        // of the first word as the force flag. In a slot, 4 means the argument differs from the
        // last composition, 2 means it is the same, and 6 marks a defaulted argument as static.
        // Slots the caller already filled in $changed are kept, and only uncertain ones (all three
        // bits zero) are asked of the composer.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // file is compared by instance, so a new File object for the same path still marks the
            // slot different and prevents skipping.
            $dirty |= $composer.changedInstance(file) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(intent) ? 32 : 16;
        }
        // A defaulted parameter is marked static without any comparison. For example, 0x180 is
        // 0b011 shifted into officeFamily's slot, which is 0x380. Its value is fixed further down
        // from a constant or a remembered object.
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            // Enums are compared by ordinal with -1 for null, so null to Docx or Docx to Pptx
            // marks the slot different, while the same constant twice reads as unchanged.
            $dirty |= $composer.changed(officeFamily == null ? -1 : officeFamily.ordinal()) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(fileExt) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(viewerRoute == null ? -1 : viewerRoute.ordinal()) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(isPdf) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(ocrAvailable) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(liveEditing) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            // documentSession is compared by value, so an equal string in a new instance still
            // counts as the same.
            $dirty |= $composer.changed(documentSession) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(active) ? 536870912 : 268435456;
        }

        // $dirty1 holds the ten slots from pageNumber to onSharePdf. For example, onRetry sits in
        // 0x70000, where 131072 means different, and onSaved sits in 0x380000, where 1048576 means
        // different. The later remember checks test exactly these values.
        int $dirty1 = $changed1;
        if (($default & 0x400) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= $composer.changed(pageNumber) ? 4 : 2;
        }
        if (($default & 0x800) != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(pageCount) ? 32 : 16;
        }
        if (($default & 0x1000) != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            // Callbacks are compared with changedInstance, so a caller that creates a new lambda
            // on every composition marks its slot different each time. That rebuilds every
            // remembered object depending on it.
            $dirty1 |= $composer.changedInstance(onPageChanged) ? 256 : 128;
        }
        if (($default & 0x2000) != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if (($default & 0x4000) != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changedInstance(onError) ? 16384 : 8192;
        }
        if (($default & 0x8000) != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if (($default & 0x10000) != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.changedInstance(onSaved) ? 1048576 : 524288;
        }
        if (($default & 0x20000) != 0) {
            $dirty1 |= 0xc00000;
        } else if (($changed1 & 0xc00000) == 0) {
            // originalInfo and savedInfo are compared by equality, not by instance, unlike the
            // callbacks around them.
            $dirty1 |= $composer.changed(originalInfo) ? 8388608 : 4194304;
        }
        if (($default & 0x40000) != 0) {
            $dirty1 |= 0x6000000;
        } else if (($changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer.changed(savedInfo) ? 67108864 : 33554432;
        }
        if (($default & 0x80000) != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer.changedInstance(onSharePdf) ? 536870912 : 268435456;
        }

        // $dirty2 holds onOpenPdfWith to onTabSelected, and their defaults bits continue in
        // $default up to 0x20000000.
        int $dirty2 = $changed2;
        if (($default & 0x100000) != 0) {
            $dirty2 |= 6;
        } else if (($changed2 & 6) == 0) {
            $dirty2 |= $composer.changedInstance(onOpenPdfWith) ? 4 : 2;
        }
        if (($default & 0x200000) != 0) {
            $dirty2 |= 0x30;
        } else if (($changed2 & 0x30) == 0) {
            $dirty2 |= $composer.changed(sessionProtected) ? 32 : 16;
        }
        if (($default & 0x400000) != 0) {
            $dirty2 |= 0x180;
        } else if (($changed2 & 0x180) == 0) {
            $dirty2 |= $composer.changed(ocrEnabled) ? 256 : 128;
        }
        if (($default & 0x800000) != 0) {
            $dirty2 |= 0xc00;
        } else if (($changed2 & 0xc00) == 0) {
            $dirty2 |= $composer.changedInstance(onToggleOcr) ? 2048 : 1024;
        }
        if (($default & 0x1000000) != 0) {
            $dirty2 |= 0x6000;
        } else if (($changed2 & 0x6000) == 0) {
            $dirty2 |= $composer.changed(locked) ? 16384 : 8192;
        }
        if (($default & 0x2000000) != 0) {
            $dirty2 |= 0x30000;
        } else if (($changed2 & 0x30000) == 0) {
            $dirty2 |= $composer.changedInstance(onSetLocked) ? 131072 : 65536;
        }
        if (($default & 0x4000000) != 0) {
            $dirty2 |= 0x180000;
        } else if (($changed2 & 0x180000) == 0) {
            $dirty2 |= $composer.changedInstance(onExtractText) ? 1048576 : 524288;
        }
        if (($default & 0x8000000) != 0) {
            $dirty2 |= 0xc00000;
        } else if (($changed2 & 0xc00000) == 0) {
            $dirty2 |= $composer.changed(pdfPassword) ? 8388608 : 4194304;
        }
        if (($default & 0x10000000) != 0) {
            $dirty2 |= 0x6000000;
        } else if (($changed2 & 0x6000000) == 0) {
            $dirty2 |= $composer.changed(pasteShortcutCount) ? 67108864 : 33554432;
        }
        if (($default & 0x20000000) != 0) {
            $dirty2 |= 0x30000000;
        } else if (($changed2 & 0x30000000) == 0) {
            $dirty2 |= $composer.changedInstance(onTabSelected) ? 536870912 : 268435456;
        }

        // onSwitchTab is the last parameter whose defaults bit lives in $default (0x40000000).
        // From onSlotChanged on, defaults bits come from $default1, starting again at bit 0.
        int $dirty3 = $changed3;
        if (($default & 0x40000000) != 0) {
            $dirty3 |= 6;
        } else if (($changed3 & 6) == 0) {
            $dirty3 |= $composer.changedInstance(onSwitchTab) ? 4 : 2;
        }
        if (($default1 & 1) != 0) {
            $dirty3 |= 0x30;
        } else if (($changed3 & 0x30) == 0) {
            $dirty3 |= $composer.changedInstance(onSlotChanged) ? 32 : 16;
        }
        if (($default1 & 2) != 0) {
            $dirty3 |= 0x180;
        } else if (($changed3 & 0x180) == 0) {
            $dirty3 |= $composer.changedInstance(onConversionState) ? 256 : 128;
        }
        if (($default1 & 4) != 0) {
            $dirty3 |= 0xc00;
        } else if (($changed3 & 0xc00) == 0) {
            $dirty3 |= $composer.changedInstance(onCloseSlot) ? 2048 : 1024;
        }
        if (($default1 & 8) != 0) {
            $dirty3 |= 0x6000;
        } else if (($changed3 & 0x6000) == 0) {
            $dirty3 |= $composer.changedInstance(onWrapChanged) ? 16384 : 8192;
        }
        if (($default1 & 0x10) != 0) {
            $dirty3 |= 0x30000;
        } else if (($changed3 & 0x30000) == 0) {
            $dirty3 |= $composer.changedInstance(onSidebarChange) ? 131072 : 65536;
        }
        if (($default1 & 0x20) != 0) {
            $dirty3 |= 0x180000;
        } else if (($changed3 & 0x180000) == 0) {
            $dirty3 |= $composer.changedInstance(onReset) ? 1048576 : 524288;
        }
        if (($default1 & 0x40) != 0) {
            $dirty3 |= 0xc00000;
        } else if (($changed3 & 0xc00000) == 0) {
            $dirty3 |= $composer.changed(showToolbar) ? 8388608 : 4194304;
        }
        if (($default1 & 0x80) != 0) {
            $dirty3 |= 0x6000000;
        } else if (($changed3 & 0x6000000) == 0) {
            $dirty3 |= $composer.changedInstance(onJump) ? 67108864 : 33554432;
        }
        if (($default1 & 0x100) != 0) {
            $dirty3 |= 0x30000000;
        } else if (($changed3 & 0x30000000) == 0) {
            $dirty3 |= $composer.changed(isLoading) ? 536870912 : 268435456;
        }

        // $dirty4 holds the last nine parameters, topBarVisible to onSaveCopy. In this word,
        // docViewReady sits in 0x70, sessionStamp in 0x380, onRetryFlag in 0x70000 and
        // onShowCurrent in 0x380000.
        int $dirty4 = $changed4;
        if (($default1 & 0x200) != 0) {
            $dirty4 |= 6;
        } else if (($changed4 & 6) == 0) {
            $dirty4 |= $composer.changed(topBarVisible) ? 4 : 2;
        }
        if (($default1 & 0x400) != 0) {
            $dirty4 |= 0x30;
        } else if (($changed4 & 0x30) == 0) {
            $dirty4 |= $composer.changed(docViewReady) ? 32 : 16;
        }
        if (($default1 & 0x800) != 0) {
            $dirty4 |= 0x180;
        } else if (($changed4 & 0x180) == 0) {
            // sessionStamp is a long compared by value, and a new stamp marks its slot different
            // (256 in 0x380). That resets the pending action and the open keys below.
            $dirty4 |= $composer.changed(sessionStamp) ? 256 : 128;
        }
        if (($default1 & 0x1000) != 0) {
            $dirty4 |= 0xc00;
        } else if (($changed4 & 0xc00) == 0) {
            $dirty4 |= $composer.changedInstance(onZoomIn) ? 2048 : 1024;
        }
        if (($default1 & 0x2000) != 0) {
            $dirty4 |= 0x6000;
        } else if (($changed4 & 0x6000) == 0) {
            $dirty4 |= $composer.changedInstance(onZoomOut) ? 16384 : 8192;
        }
        // onRetryFlag and onShowCurrent have defaults built from other arguments, so they are
        // never marked static. A defaulted one is recorded as the same, 65536 or 524288, and its
        // slot is cleared again once its default object is built.
        if (($changed4 & 0x30000) == 0) {
            $dirty4 |= ($default1 & 0x4000) == 0 && $composer.changedInstance(onRetryFlag) ? 131072 : 65536;
        }
        if (($changed4 & 0x180000) == 0) {
            $dirty4 |= ($default1 & 0x8000) == 0 && $composer.changedInstance(onShowCurrent) ? 1048576 : 524288;
        }
        if (($default1 & 0x10000) != 0) {
            $dirty4 |= 0xc00000;
        } else if (($changed4 & 0xc00000) == 0) {
            $dirty4 |= $composer.changedInstance(onDismissError) ? 8388608 : 4194304;
        }
        if (($default1 & 0x20000) != 0) {
            $dirty4 |= 0x6000000;
        } else if (($changed4 & 0x6000000) == 0) {
            $dirty4 |= $composer.changedInstance(onSaveCopy) ? 67108864 : 33554432;
        }

        // Skips the body when every slot carries the 'same' bit and the force bit is clear.
        // Unchanged and static slots both have that bit. Masking each word with 0x12492493 must
        // give exactly 306783378 (0x12492492, ten slots of 2). For $dirty4, the mask 0x2492493
        // must give 38347922 for its nine slots. One different or uncertain slot, or a forced run,
        // executes the body.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x12492493) != 306783378 || ($dirty3 & 0x12492493) != 306783378
                || ($dirty4 & 0x2492493) != 38347922, $dirty & 1)) {
            // Defaults are resolved inside their own group so that a recomposition reusing them
            // can jump over the whole block with skipToGroupEnd.
            $composer.startDefaults();
            // rememberedValue returns this object for a slot that has never been written. Each
            // remember block below compares against it, creates its value once and stores it with
            // updateRememberedValue.
            Object empty = f1.l_2.a;
            Object remembered;
            boolean changed;
            // A forced recomposition with defaults still valid skips the defaults group and uses
            // the values the parameters already hold. The slots of onRetryFlag and onShowCurrent
            // are cleared to uncertain so later checks compare those callbacks again instead of
            // trusting a flag that described the default.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default1 & 0x4000) != 0) {
                    $dirty4 &= ~0x70000;
                }
                if (($default1 & 0x8000) != 0) {
                    $dirty4 &= ~0x380000;
                }
            } else {
                // A first composition, or defaults marked invalid, assigns a default to each
                // parameter whose $default or $default1 bit is set. Plain values get constants,
                // for example false for isPdf, an empty documentSession and zero page numbers.
                // Callbacks get remembered objects.
                if (($default & 4) != 0) {
                    officeFamily = null;
                }
                if (($default & 8) != 0) {
                    fileExt = null;
                }
                if (($default & 0x10) != 0) {
                    viewerRoute = null;
                }
                if (($default & 0x20) != 0) {
                    isPdf = false;
                }
                if (($default & 0x40) != 0) {
                    ocrAvailable = false;
                }
                if (($default & 0x80) != 0) {
                    // liveEditing, showToolbar and topBarVisible are the boolean parameters that
                    // default to true. A caller that omits them gets live editing and visible
                    // bars, not the false that the other flags default to.
                    liveEditing = true;
                }
                if (($default & 0x100) != 0) {
                    documentSession = "";
                }
                if (($default & 0x200) != 0) {
                    active = false;
                }
                if (($default & 0x400) != 0) {
                    pageNumber = 0;
                }
                if (($default & 0x800) != 0) {
                    pageCount = 0;
                }
                if (($default & 0x1000) != 0) {
                    // The default object is created once and kept in its slot. A defaulted
                    // callback therefore keeps one instance across recompositions and does not
                    // mark the remember blocks that depend on it as changed.
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        // Several defaults share a constructor with a different number, for
                        // example DefaultCallbacks 7 is used for onPageChanged, onSetLocked and
                        // onZoomOut. Each of them still gets its own instance in its own slot.
                        remembered = new DefaultCallbacks(7);
                        $composer.updateRememberedValue(remembered);
                    }
                    onPageChanged = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x2000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onBack = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default & 0x4000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(6);
                        $composer.updateRememberedValue(remembered);
                    }
                    onError = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x8000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onRetry = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default & 0x10000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(10);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSaved = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x20000) != 0) {
                    originalInfo = null;
                }
                if (($default & 0x40000) != 0) {
                    savedInfo = null;
                }
                if (($default & 0x80000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSharePdf = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default & 0x100000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(13);
                        $composer.updateRememberedValue(remembered);
                    }
                    onOpenPdfWith = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x200000) != 0) {
                    sessionProtected = false;
                }
                if (($default & 0x400000) != 0) {
                    ocrEnabled = false;
                }
                if (($default & 0x800000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onToggleOcr = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default & 0x1000000) != 0) {
                    locked = false;
                }
                if (($default & 0x2000000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(7);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSetLocked = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x4000000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultHandlers(7);
                        $composer.updateRememberedValue(remembered);
                    }
                    onExtractText = (kotlin.jvm.functions.Function2) remembered;
                }
                if (($default & 0x8000000) != 0) {
                    pdfPassword = null;
                }
                if (($default & 0x10000000) != 0) {
                    pasteShortcutCount = 0;
                }
                if (($default & 0x20000000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(8);
                        $composer.updateRememberedValue(remembered);
                    }
                    onTabSelected = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default & 0x40000000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(9);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSwitchTab = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 1) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(11);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSlotChanged = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 2) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(12);
                        $composer.updateRememberedValue(remembered);
                    }
                    onConversionState = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 4) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onCloseSlot = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default1 & 8) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(14);
                        $composer.updateRememberedValue(remembered);
                    }
                    onWrapChanged = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 0x10) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(15);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSidebarChange = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 0x20) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onReset = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default1 & 0x40) != 0) {
                    showToolbar = true;
                }
                if (($default1 & 0x80) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(16);
                        $composer.updateRememberedValue(remembered);
                    }
                    onJump = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 0x100) != 0) {
                    isLoading = false;
                }
                if (($default1 & 0x200) != 0) {
                    topBarVisible = true;
                }
                if (($default1 & 0x400) != 0) {
                    docViewReady = false;
                }
                if (($default1 & 0x800) != 0) {
                    sessionStamp = 0L;
                }
                if (($default1 & 0x1000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActions(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onZoomIn = (kotlin.jvm.functions.Function0) remembered;
                }
                if (($default1 & 0x2000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(7);
                        $composer.updateRememberedValue(remembered);
                    }
                    onZoomOut = (kotlin.jvm.functions.Function1) remembered;
                }
                if (($default1 & 0x4000) != 0) {
                    // The default onRetryFlag is built from the current onRetry. It is rebuilt
                    // whenever onRetry's slot in $dirty1 is marked different (131072 in 0x70000),
                    // not only on the first composition.
                    boolean retryChanged = ($dirty1 & 0x70000) == 131072;
                    remembered = $composer.rememberedValue();
                    if (retryChanged || remembered == empty) {
                        remembered = new b1.v_2(15, onRetry);
                        $composer.updateRememberedValue(remembered);
                    }
                    onRetryFlag = (kotlin.jvm.functions.Function1) remembered;
                    // Clearing the slot after building the default makes the next check treat
                    // onRetryFlag as uncertain, so the onShowCurrent default just below compares
                    // its instance.
                    $dirty4 &= ~0x70000;
                }
                if (($default1 & 0x8000) != 0) {
                    // Tests whether onRetryFlag differs. If the slot is uncertain, 0 XOR 0x30000
                    // gives 0x30000, which is above 131072, so the composer compares the instance.
                    // A slot marked different (0x20000) rebuilds at once. 'Same' (0x10000) and
                    // static (0x30000) give 0x20000 and 0 after the XOR, which are not above
                    // 131072, so no comparison is made.
                    boolean flagChanged = ($dirty4 & 0x70000 ^ 0x30000) > 131072 && $composer.changed(onRetryFlag)
                            || ($dirty4 & 0x30000) == 131072;
                    remembered = $composer.rememberedValue();
                    if (flagChanged || remembered == empty) {
                        remembered = new b1.g9_2(13, onRetryFlag);
                        $composer.updateRememberedValue(remembered);
                    }
                    onShowCurrent = (kotlin.jvm.functions.Function1) remembered;
                    // Like onRetryFlag, the slot is cleared so the confirm branch below compares
                    // onShowCurrent by instance before wrapping it.
                    $dirty4 &= ~0x380000;
                }
                if (($default1 & 0x10000) != 0) {
                    onDismissError = null;
                }
                if (($default1 & 0x20000) != 0) {
                    remembered = $composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultCallbacks(3);
                        $composer.updateRememberedValue(remembered);
                    }
                    onSaveCopy = (kotlin.jvm.functions.Function1) remembered;
                }
            }
            // Ending the defaults group in both cases keeps the slot layout identical whether
            // defaults were computed or skipped.
            $composer.endDefaults();

            // resourcesState is a MutableState built from the consumed Resources local, which is
            // cast to Resources further down. It is handed to the conversion effect, the
            // conversion request handler, the external-open action, the iWork callback and the
            // slide loader.
            androidx.compose.runtime.MutableState resourcesState = f1.r_2.P($composer.consume(w2.m0_2.d()), $composer);
            // The Context read from the composition feeds the open task, the conversion and the
            // link and external-open actions. A new Context instance rebuilds each of them through
            // changedInstance.
            Context context = (Context) $composer.consume(w2.m0_2.c());
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                // The coroutine scope is created once for this slot and reused on later
                // recompositions. The conversion effect and the conversion request handler receive
                // it.
                remembered = f1.r_2.q($composer);
                $composer.updateRememberedValue(remembered);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) remembered;
            // documentKey combines title, MIME type, size, path, source URI and document id. A
            // change in any one gives a new key, which resets the converted, converting, options
            // and conversion-error states remembered against it.
            DocumentKey documentKey = new DocumentKey(intent.getTitle(), intent.getMimeType(), intent.getSize(),
                    file.getAbsolutePath(), intent.getSourceUri(), intent.getDocumentId());
            // documentKeyState and chromeVisibleState put the current values in state holders,
            // which the conversion effect and request handler receive alongside the plain values.
            androidx.compose.runtime.MutableState documentKeyState = f1.r_2.P(documentKey, $composer);
            // Whether chrome is visible is derived from showToolbar and docViewReady. A
            // convertible file with the chrome hidden returns early below without drawing.
            boolean chromeVisible = ViewerLayout.isChromeVisible(showToolbar, docViewReady);
            androidx.compose.runtime.MutableState chromeVisibleState = f1.r_2.P(chromeVisible, $composer);

            // The detected format is kept until the name, family, extension or route change.
            int familyBits = $dirty & 0x380;
            // familyBits == 256 is officeFamily's slot marked different. 2048 in 0x1c00 is fileExt
            // and 16384 in 0xe000 is viewerRoute. The display name comes from intent, not from a
            // parameter, so the composer compares it directly.
            changed = $composer.changed(intent.getDisplayName()) | familyBits == 256 | ($dirty & 0x1c00) == 2048
                    | ($dirty & 0xe000) == 16384;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // Detection looks only at the display name, and the result is kept unless the
                // caller fixes a family. For example, with officeFamily Docx, fileExt null and
                // viewerRoute null, the extension comes from detection and the route from
                // FormatDetector.routeFor(Docx, thatExtension). A given fileExt or viewerRoute
                // wins over both.
                FileFormat detected = FormatDetector.detect(6, null, intent.getDisplayName());
                // A null officeFamily leaves the detected format as it is, and fileExt and
                // viewerRoute are then ignored even when set.
                if (officeFamily != null) {
                    String extension = fileExt == null ? detected.getExtension() : fileExt;
                    RenderSurface route = viewerRoute == null ? FormatDetector.routeFor(officeFamily, extension)
                            : viewerRoute;
                    detected = new FileFormat(extension, officeFamily, route);
                }
                remembered = detected;
                $composer.updateRememberedValue(remembered);
            }
            FileFormat format = (FileFormat) remembered;

            String keyPath = file.getAbsolutePath();
            String keyMime = intent.getMimeType();
            // The pending action is dropped when the path, the MIME type or sessionStamp changes.
            // ($dirty4 & 0x380) == 256 means sessionStamp's slot is marked different.
            changed = $composer.changed(keyPath) | $composer.changed(keyMime);
            changed = ($dirty4 & 0x380) == 256 | changed;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState pendingActionState = (androidx.compose.runtime.MutableState) remembered;
            // Only the presence of a pending action reaches the open keys. Setting or clearing it
            // restarts the open task, but swapping one action for another does not.
            boolean hasPendingAction = getPendingAction(pendingActionState) != null;

            // The open keys are path, MIME type, sessionStamp and the pending flag. The ViewerTask
            // itself is rebuilt when the context, file, detected format or pending flag change.
            Object[] openKeys = {file.getAbsolutePath(), intent.getMimeType(), sessionStamp, hasPendingAction};
            changed = $composer.changedInstance(context) | $composer.changedInstance(file) | $composer.changedInstance(format) | $composer.changed(hasPendingAction);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ViewerTask(4, context, file, format, null, hasPendingAction);
                $composer.updateRememberedValue(remembered);
            }
            // openState is a MutableState typed as OpenResult that starts at null, the first
            // argument, until the open task sets it.
            androidx.compose.runtime.MutableState openState = f1.r_2.L(null, openKeys, (kotlin.jvm.functions.Function2) remembered, $composer);
            OpenResult opened = (OpenResult) openState.getValue();
            File openedFile;
            String openedPath;
            // openedPath is null until a result that carries a file arrives. It is passed with a
            // callback bound to openState, and a new openState object rebuilds that callback.
            if (opened != null && (openedFile = opened.file) != null) {
                openedPath = openedFile.getAbsolutePath();
            } else {
                openedPath = null;
            }
            changed = $composer.changed(openState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateSetters(14, openState);
                $composer.updateRememberedValue(remembered);
            }
            // Registers the StateSetters callback for openState together with openedPath, so each
            // new extracted path gets its own registration.
            f1.r_2.e(openedPath, (kotlin.jvm.functions.Function1) remembered, $composer);

            OpenResult openResult = (OpenResult) openState.getValue();
            // A null result means the open task is still running. The loading message is shown and
            // the function exits, registering the same arguments for the next run.
            if (openResult == null) {
                $composer.startReplaceGroup(19083625);
                ShowMessage(ne.b_2.d0(R.string.viewer_opening_document, $composer), $composer, 0);
                $composer.endReplaceGroup();
                // endRestartGroup may return null, in which case no restart is registered.
                // Otherwise the Args object lets the runtime call DocumentContent again with these
                // exact values and masks. Each exit passes a different trailing number, 0 here and
                // 21 at the very end.
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 0));
                }
                return;
            }
            // READY and CONFIRM carry on to the archive check, and CLEAR drops the pending action
            // and carries on. Any other result is treated as an extracted file and shown by a
            // nested call of this same function.
            if (!le.k_2.c(openResult, OpenResults.READY)) {
                if (!le.k_2.c(openResult, OpenResults.CONFIRM)) {
                    if (!le.k_2.c(openResult, OpenResults.CLEAR)) {
                        // An extracted file: show it with the same viewer settings.
                        $composer.startReplaceGroup(19441086);
                        File extracted = openResult.file;
                        // An extracted result must carry a file. A null file throws
                        // IllegalArgumentException instead of composing an empty viewer.
                        if (extracted == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String extractedPath = extracted.getAbsolutePath();
                        // The copied intent gets the extracted path and the extracted file's
                        // length. documentKey, which includes the intent's size, then describes
                        // the extracted file and not the outer one.
                        ViewerIntent extractedIntent = ViewerIntent.copy(intent, extractedPath, null, null, null,
                                extracted.length(), null, null, null, false, null, null, false, false, false, null,
                                null, false, 524142);
                        // The result's format seeds officeFamily and fileExt for the nested call.
                        // Without a format both stay null, and the nested call detects the format
                        // from the copied intent.
                        OfficeFamily extractedFamily = openResult.format != null ? openResult.format.getFamily()
                                : null;
                        String extractedExt = openResult.format != null ? openResult.format.getExtension() : null;
                        // Passes false for isPdf, liveEditing and active, so the extracted file is
                        // not convertible and skips the active-session branches. $default 80 (0x10
                        // | 0x40) defaults viewerRoute and ocrAvailable. $default1 221570
                        // (0x36182) defaults onConversionState, onJump, isLoading, onZoomOut,
                        // onRetryFlag, onDismissError and onSaveCopy. The first changed word
                        // forwards only documentSession's slot, and 0x30c30000 marks the three
                        // literal false values as static.
                        DocumentContent(extracted, extractedIntent, extractedFamily, extractedExt, null, false, false,
                                false, documentSession, false, pageNumber, pageCount, onPageChanged, onBack, onError,
                                onRetry, onSaved, originalInfo, savedInfo, onSharePdf, onOpenPdfWith,
                                sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked, onExtractText,
                                pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab, onSlotChanged, null,
                                onCloseSlot, onWrapChanged, onSidebarChange, onReset, showToolbar, null, false,
                                topBarVisible, docViewReady, sessionStamp, onZoomIn, null, null, onShowCurrent, null,
                                null, $composer, $dirty & 0xe000000 | 0x30c30000, $dirty1 & 0x7ffffffe,
                                $dirty2 & 0x7ffffffe, $dirty3 & 0x1fffc7e, $dirty4 & 0x381ffe, 80, 221570);
                        // The nested call is closed inside its own replace group, and this call
                        // then exits, so nothing of the outer file is drawn next to the extracted
                        // one.
                        $composer.endReplaceGroup();
                        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                        if (scopeUpdate != null) {
                            scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute,
                                    isPdf, ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                                    onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo,
                                    onSharePdf, onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked,
                                    onSetLocked, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                                    onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                                    onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible,
                                    docViewReady, sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent,
                                    onDismissError, onSaveCopy, $changed, $changed1, $changed2, $changed3, $changed4,
                                    $default, $default1, 1));
                        }
                        return;
                    }
                    // For CLEAR, PendingClearTask is bound to pendingActionState and passed with a
                    // key that never changes (the same constant appears later typed as
                    // kotlin.Unit). Replacing the state object is the only thing that rebuilds it.
                    $composer.startReplaceGroup(277717408);
                    changed = $composer.changed(pendingActionState);
                    remembered = $composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The pending state is the only input, so a new path or MIME type, which
                        // recreates pendingActionState above, also recreates this task.
                        remembered = new PendingClearTask(pendingActionState, null, 1);
                        $composer.updateRememberedValue(remembered);
                    }
                    f1.r_2.g($composer, ud.o_2.a, (kotlin.jvm.functions.Function2) remembered);
                    $composer.endReplaceGroup();
                } else {
                    // READY and CONFIRM open and close an empty group with their own key, so the
                    // slot table keeps the same shape as the CLEAR branch.
                    $composer.startReplaceGroup(277715889);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(277715889);
                $composer.endReplaceGroup();
            }

            OpenResult currentResult = (OpenResult) openState.getValue();
            // needsConfirm compares by identity with CONFIRM. When it is set, retry and
            // show-current are wrapped together with pendingActionState. Otherwise the caller's
            // callbacks are used unchanged.
            boolean needsConfirm = currentResult == OpenResults.CONFIRM;
            kotlin.jvm.functions.Function0 retryAction;
            if (needsConfirm) {
                $composer.startReplaceGroup(22049519);
                // The retry wrapper is rebuilt when the pending state object changes or onRetry's
                // slot is marked different (131072 in 0x70000 of $dirty1).
                changed = $composer.changed(pendingActionState) | ($dirty1 & 0x70000) == 131072;
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    // The wrapper holds both onRetry and pendingActionState. The archive help
                    // screen and the dismiss action receive it, through retryActionState, in place
                    // of the plain onRetry.
                    remembered = new PendingActionWrapper(onRetry, pendingActionState, 7);
                    $composer.updateRememberedValue(remembered);
                }
                retryAction = (kotlin.jvm.functions.Function0) remembered;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(277808350);
                $composer.endReplaceGroup();
                // Without confirmation, retryAction is onRetry itself, so a new onRetry instance
                // from the caller flows straight into retryActionState.
                retryAction = onRetry;
            }
            kotlin.jvm.functions.Function1 showCurrentAction;
            if (needsConfirm) {
                $composer.startReplaceGroup(22258614);
                boolean pendingChanged = $composer.changed(pendingActionState);
                // Applies the same uncertainty test as for onRetryFlag to onShowCurrent's slot,
                // 0x380000. An uncertain slot (0 XOR 0x180000 gives a value above 1048576) is
                // compared by the composer, and a slot marked different (1048576) rebuilds at
                // once.
                changed = (($dirty4 & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(onShowCurrent)
                        || ($dirty4 & 0x180000) == 1048576) | pendingChanged;
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PendingCallbackWrapper(pendingActionState, onShowCurrent, 11);
                    $composer.updateRememberedValue(remembered);
                }
                showCurrentAction = (kotlin.jvm.functions.Function1) remembered;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(277815871);
                $composer.endReplaceGroup();
                showCurrentAction = onShowCurrent;
            }

            String checkPath = file.getAbsolutePath();
            String checkMime = intent.getMimeType();
            Long stampKey = sessionStamp;
            // The archive check task is rebuilt only for a new file instance. The path, MIME type
            // and sessionStamp are passed next to it, so a new stamp asks again about the same
            // file.
            changed = $composer.changedInstance(file);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ArchiveCheckTask(file, null, 5);
                $composer.updateRememberedValue(remembered);
            }
            // $dirty4 << 3 & 0x1c00 moves sessionStamp's slot from 0x380 into the position this
            // callee reads.
            androidx.compose.runtime.State archiveState = f1.r_2.I(null, checkPath, checkMime, stampKey, (kotlin.jvm.functions.Function2) remembered, $composer,
                    $dirty4 << 3 & 0x1c00 | 6);
            // The check yields a Boolean that starts at null. Null shows the loading message and
            // exits, TRUE leads to the archive help screen, and FALSE continues.
            if ((Boolean) archiveState.getValue() == null) {
                $composer.startReplaceGroup(22616757);
                ShowMessage(ne.b_2.d0(R.string.viewer_opening_document, $composer), $composer, 0);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 2));
                }
                return;
            }
            $composer.startReplaceGroup(22709013);
            $composer.endReplaceGroup();
            Boolean archiveIncomplete = (Boolean) archiveState.getValue();
            Boolean trueValue = Boolean.TRUE;
            // TRUE means the archive is incomplete. The help text names it through
            // ArchiveSupport.describe(displayName), and the scaffolded help content receives
            // retryAction, which is the confirmation-aware wrapper when the open result was
            // CONFIRM.
            if (le.k_2.c(archiveIncomplete, trueValue)) {
                $composer.startReplaceGroup(22777864);
                Set archiveFormats = ArchiveSupport.FORMATS;
                String help = ne.b_2.e0(R.string.archive_incomplete_help,
                        new Object[]{ArchiveSupport.describe(intent.getDisplayName())}, $composer);
                // chromeShown is true only when the document view is ready and the toolbar is
                // hidden. docViewReady true with showToolbar false gives true, and any other pair
                // gives false.
                boolean chromeShown = docViewReady && !showToolbar;
                ArchiveHelpContent helpContent = new ArchiveHelpContent(file, help, retryAction, docViewReady,
                        sessionStamp, onZoomIn, format);
                // The help content is passed as a composable lambda keyed -539968841 that captures
                // ArchiveHelpContent, and 384 marks the third argument's slot for the scaffold.
                ViewerLayout.scaffold(chromeShown, null, p1.k_2.d(-539968841, helpContent, $composer), $composer,
                        384);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 3));
                }
                return;
            }
            $composer.startReplaceGroup(23805173);
            $composer.endReplaceGroup();

            boolean convertible;
            // A file can be converted only if it arrived as a PDF or OCR is available, and then
            // only if its extension is in officeExtensions. With isPdf and ocrAvailable both
            // false, the result is false whatever the extension.
            if (!isPdf && !ocrAvailable) {
                convertible = false;
            } else {
                convertible = officeExtensions.contains(format.getExtension());
            }
            // The converted document, the converting flag and the chosen options are kept per
            // documentKey. A new key starts them over at null, FALSE and null.
            changed = $composer.changed(documentKey);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState convertedState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(documentKey);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState convertingState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(documentKey);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState optionsState = (androidx.compose.runtime.MutableState) remembered;
            // pageKeys lists document id, source URI, path and sessionStamp. The exit, overlay and
            // auto-hide flags reset to FALSE when the list changes, and the viewer branches use it
            // as their movable-group key.
            List pageKeys = o7.s_2.x(intent.getDocumentId(), intent.getSourceUri(), file.getAbsolutePath(),
                    sessionStamp);
            changed = $composer.changed(pageKeys);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // exitRequestedState and overlayState are the two flags that ExitAction,
            // DismissAction, the show-current callback and the auto-hide effect share. Keying them
            // on pageKeys clears both for a new document or stamp.
            androidx.compose.runtime.MutableState exitRequestedState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(pageKeys);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState overlayState = (androidx.compose.runtime.MutableState) remembered;
            // $dirty4 >> 9 brings onDismissError's slot, 0x1c00000, down to 0xe000 for the paged
            // Word viewer call further on.
            int shiftedDirty4 = $dirty4 >> 9;
            // Putting these four callbacks in state holders lets ExitAction, DismissAction, the
            // show-current callback and SyncEffect depend on the holders. Their remember checks
            // compare the holders, not each callback instance.
            androidx.compose.runtime.MutableState zoomInState = f1.r_2.P(onZoomIn, $composer);
            androidx.compose.runtime.MutableState retryActionState = f1.r_2.P(retryAction, $composer);
            androidx.compose.runtime.MutableState showCurrentState = f1.r_2.P(showCurrentAction, $composer);
            androidx.compose.runtime.MutableState zoomOutState = f1.r_2.P(onZoomOut, $composer);
            int readyBits = $dirty4 & 0x70;
            // ExitAction captures docViewReady by value, so it is rebuilt when that slot is marked
            // different (readyBits == 32 in 0x70 of $dirty4). It is also rebuilt when the overlay,
            // exit-requested or zoom-in holder is replaced.
            changed = readyBits == 32 | $composer.changed(overlayState) | $composer.changed(exitRequestedState)
                    | $composer.changed(zoomInState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ExitAction(docViewReady, overlayState, exitRequestedState, zoomInState, 1);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 exitAction = (kotlin.jvm.functions.Function0) remembered;
            // DismissAction reads retryActionState, so a change from onRetry to the confirmation
            // wrapper reaches it without rebuilding, because the holder stays the same object.
            changed = $composer.changed(overlayState) | $composer.changed(retryActionState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new DismissAction(3, overlayState, retryActionState);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) remembered;
            // showCurrentCallback is the handler the viewers below receive. It combines
            // overlayState with whatever show-current callback the holder contains, plain or
            // wrapped.
            changed = $composer.changed(overlayState) | $composer.changed(showCurrentState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateCallbacks(28, overlayState, showCurrentState);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 showCurrentCallback = (kotlin.jvm.functions.Function1) remembered;
            // awaitingConversion is true while a convertible file has no converted document. It is
            // both captured by SyncEffect and passed as its key, together with zoomOutState.
            boolean awaitingConversion = convertible && (ConvertedDocument) convertedState.getValue() == null;
            Boolean awaitingKey = awaitingConversion;
            changed = $composer.changed(zoomOutState) | $composer.changed(awaitingConversion);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new SyncEffect(awaitingConversion, zoomOutState, null, 8);
                $composer.updateRememberedValue(remembered);
            }
            // The effect is passed with awaitingConversion as its key, so it is registered anew
            // when conversion finishes or the document key resets the converted state.
            f1.r_2.g($composer, awaitingKey, (kotlin.jvm.functions.Function2) remembered);
            changed = $composer.changed(zoomOutState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateSetters(16, zoomOutState);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.Unit unit = ud.o_2.a;
            // The zoom-out setter is registered with the constant Unit key. Only a new
            // zoomOutState holder rebuilds it.
            f1.r_2.e(unit, (kotlin.jvm.functions.Function1) remembered, $composer);
            changed = $composer.changed(pageKeys);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // autoHideState starts at FALSE for each pageKeys value. StateActions(3) acts on it,
            // and that action is handed to nearly every viewer below as the auto-hide callback.
            androidx.compose.runtime.MutableState autoHideState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(autoHideState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateActions(3, autoHideState);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 autoHideAction = (kotlin.jvm.functions.Function0) remembered;
            // The auto-hide effect has four keys: docViewReady, the page key list,
            // awaitingConversion and the current value of the auto-hide flag, so a change of the
            // flag is itself one of its triggers.
            Object[] autoHideKeys = new Object[4];
            autoHideKeys[0] = docViewReady;
            autoHideKeys[1] = pageKeys;
            autoHideKeys[2] = awaitingConversion;
            autoHideKeys[3] = (Boolean) autoHideState.getValue();
            // AutoHideEffect captures docViewReady and awaitingConversion by value. It is
            // therefore rebuilt when either changes, and also when any holder it touches is
            // replaced.
            changed = readyBits == 32 | $composer.changed(awaitingConversion) | $composer.changed(autoHideState)
                    | $composer.changed(exitRequestedState) | $composer.changed(overlayState) | $composer.changed(retryActionState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new AutoHideEffect(docViewReady, awaitingConversion, autoHideState, exitRequestedState,
                        overlayState, retryActionState, null, 3);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.j(autoHideKeys, (kotlin.jvm.functions.Function2) remembered, $composer);
            changed = $composer.changed(documentKey);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            // conversionErrorState starts at null per documentKey. The wrapper around
            // onConversionState, the reset effect, the conversion effect and the request handler
            // all receive it.
            androidx.compose.runtime.MutableState conversionErrorState = (androidx.compose.runtime.MutableState) remembered;
            Boolean convertibleKey = convertible;
            int conversionBits = $dirty3 & 0x380;
            // conversionBits == 256 marks onConversionState (0x380 of $dirty3) as different, which
            // rebuilds the wrapper that pairs it with conversionErrorState.
            changed = $composer.changed(conversionErrorState) | conversionBits == 256;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new PendingCallbackWrapper(onConversionState, conversionErrorState, 12);
                $composer.updateRememberedValue(remembered);
            }
            // The wrapper is registered with documentKey and convertible as its two keys, so it is
            // renewed for a new document or when the file stops or starts being convertible.
            f1.r_2.d(documentKey, convertibleKey, (kotlin.jvm.functions.Function1) remembered, $composer);
            ConvertedDocument converted = (ConvertedDocument) convertedState.getValue();
            File convertedFile;
            String convertedPath;
            // convertedPath is null until a converted document with a file exists. A setter bound
            // to convertedState is registered with it, one registration per converted path.
            if (converted != null && (convertedFile = converted.file) != null) {
                convertedPath = convertedFile.getAbsolutePath();
            } else {
                convertedPath = null;
            }
            changed = $composer.changed(convertedState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateSetters(17, convertedState);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.e(convertedPath, (kotlin.jvm.functions.Function1) remembered, $composer);
            Boolean resetKey1 = convertible;
            Boolean resetKey2 = chromeVisible;
            // ConversionResetEffect captures convertible and chromeVisible and is passed both as
            // keys. A change of either rebuilds it and renews its registration with the conversion
            // error state.
            changed = $composer.changed(convertible) | $composer.changed(chromeVisible) | $composer.changed(conversionErrorState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ConversionResetEffect(convertible, chromeVisible, conversionErrorState, null, 0);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.i(resetKey1, resetKey2, (kotlin.jvm.functions.Function2) remembered, $composer);
            Boolean conversionKey = convertible;
            changed = $composer.changed(convertible) | $composer.changedInstance(context);
            int intentBits = $dirty & 0x70;
            // The conversion effect captures every one of these inputs, so a change of any of them
            // rebuilds it. intentBits == 32 is intent's slot, conversionBits == 256 is
            // onConversionState's and errorBits == 16384 is onError's (0xe000 of $dirty1), each
            // marked different.
            changed = intentBits == 32 | changed | $composer.changedInstance(format) | $composer.changedInstance(file)
                    | $composer.changed(convertingState) | $composer.changed(optionsState) | $composer.changed(documentKey)
                    | $composer.changed(conversionErrorState) | $composer.changedInstance(scope) | $composer.changed(documentKeyState)
                    | $composer.changed(chromeVisibleState) | $composer.changed(convertedState) | conversionBits == 256;
            int errorBits = $dirty1 & 0xe000;
            changed = changed | errorBits == 16384 | $composer.changed(resourcesState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // The effect receives the plain documentKey and chrome flag and also their state
                // holders, together with every state it may write: converting, options, converted,
                // resources and error.
                remembered = new ConversionEffect(convertible, context, intent, format, file, documentKey, scope,
                        convertingState, optionsState, onConversionState, onError, documentKeyState,
                        chromeVisibleState, convertedState, resourcesState, conversionErrorState, null);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.i(documentKey, conversionKey, (kotlin.jvm.functions.Function2) remembered, $composer);
            // A convertible file with hidden chrome exits here after the conversion effects have
            // been registered. Nothing is drawn for it until chromeVisible becomes true.
            if (convertible && !chromeVisible) {
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 4));
                }
                return;
            }

            // While no converted document exists, ConversionScreen receives the extension, the
            // current options and the converting flag. onConvert is the request handler built from
            // the same inputs as the conversion effect.
            if (convertible && (ConvertedDocument) convertedState.getValue() == null) {
                // Conversion has not produced a file yet: offer the conversion screen.
                $composer.startReplaceGroup(37798976);
                String conversionExt = format.getExtension();
                ConversionOptions options = getConversionOptions(optionsState);
                // convertingState starts at FALSE for each documentKey, so unboxing it here does
                // not meet null.
                boolean converting = (Boolean) convertingState.getValue();
                boolean requestChanged = $composer.changed(convertingState) | $composer.changed(optionsState)
                        | $composer.changedInstance(file) | $composer.changed(documentKey) | $composer.changedInstance(format)
                        | $composer.changed(conversionErrorState) | $composer.changedInstance(scope) | $composer.changedInstance(context)
                        | $composer.changed(documentKeyState) | $composer.changed(convertible) | $composer.changed(chromeVisibleState)
                        | $composer.changed(convertedState) | conversionBits == 256 | intentBits == 32
                        | errorBits == 16384 | $composer.changed(resourcesState);
                remembered = $composer.rememberedValue();
                if (requestChanged || remembered == empty) {
                    // The request handler is rebuilt under the same conditions as the conversion
                    // effect, including changes to convertible and to the intent,
                    // onConversionState and onError slots.
                    remembered = new ConversionRequestHandler(file, documentKey, format, scope, convertingState,
                            optionsState, context, convertible, onConversionState, onError, documentKeyState,
                            chromeVisibleState, convertedState, intent, resourcesState, conversionErrorState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function2 onConvert = (kotlin.jvm.functions.Function2) remembered;
                String conversionName = intent.getDisplayName();
                changed = $composer.changedInstance(context) | $composer.changedInstance(format) | $composer.changedInstance(file);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ExternalOpenAction(context, format, file, 4);
                    $composer.updateRememberedValue(remembered);
                }
                // The last callback is an ExternalOpenAction built from context, format and file,
                // and rebuilt when any of them changes. The final 0 leaves every slot of this call
                // uncertain, so the screen compares each argument itself.
                ConversionScreen(documentKey, conversionExt, options, converting, onConvert, conversionName,
                        (kotlin.jvm.functions.Function0) remembered, $composer, 0);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 5));
                }
                return;
            }
            $composer.startReplaceGroup(38495701);
            $composer.endReplaceGroup();
            ConvertedDocument convertedDocument = (ConvertedDocument) convertedState.getValue();
            // With a converted document, ConvertedDocumentContent takes over for the original
            // file. It receives the converted file, its size and truncation flag,
            // showCurrentCallback, dismissAction and exitAction.
            if (convertedDocument != null) {
                $composer.startReplaceGroup(38577727);
                File convertedSource = convertedDocument.file;
                long convertedSize = convertedDocument.getSize();
                boolean convertedTruncated = convertedDocument.isTruncated();
                int shifted1 = $dirty1 << 21;
                // These masks move each forwarded parameter's slot into the callee's position, so
                // the callee can skip when nothing it received changed. For example, $dirty << 9 &
                // 0xe000 moves intent's slot from 0x70 to 0xe000.
                int mask0 = $dirty << 9 & 0xe000 | $dirty >> 6 & 0x380000 | shifted1 & 0x1c00000
                        | shifted1 & 0xe000000 | shifted1 & 0x70000000;
                int shifted2 = $dirty2 << 21;
                int shifted3 = $dirty3 << 21;
                int shifted4 = $dirty4 << 12;
                ConvertedDocumentContent(showCurrentCallback, convertedSource, convertedSize, convertedTruncated,
                        intent, format, documentSession, pageNumber, pageCount, onPageChanged, onBack, onError,
                        dismissAction, onSaved, originalInfo, savedInfo, onSharePdf, onOpenPdfWith, sessionProtected,
                        ocrEnabled, onToggleOcr, locked, onSetLocked, onExtractText, pdfPassword, pasteShortcutCount,
                        onTabSelected, onSwitchTab, onSlotChanged, onCloseSlot, onWrapChanged, onSidebarChange,
                        onReset, showToolbar, topBarVisible, docViewReady, sessionStamp, exitAction, $composer, mask0,
                        $dirty1 >> 9 & 0x3ffc7e | shifted2 & 0x1c00000 | shifted2 & 0xe000000
                        | shifted2 & 0x70000000,
                        $dirty2 >> 9 & 0x3ffffe | shifted3 & 0x1c00000 | shifted3 & 0xe000000
                        | $dirty3 << 18 & 0x70000000,
                        $dirty3 >> 12 & 0x1ffe | shifted4 & 0xe000 | shifted4 & 0x70000 | shifted4 & 0x380000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 6));
                }
                return;
            }
            $composer.startReplaceGroup(38577726);
            $composer.endReplaceGroup();

            String extension = format.getExtension();
            // Files whose extension is 'onetoc2' get their own viewer inside a movable group keyed
            // by pageKeys, so its state follows the document identity rather than the call
            // position.
            if (le.k_2.c(extension, "onetoc2")) {
                $composer.startReplaceGroup(40471052);
                $composer.startMovableGroup(278401246, pageKeys);
                // editable needs both the toolbar and the top bar. Hiding either one passes false.
                boolean editable = showToolbar && topBarVisible;
                changed = $composer.changed(showCurrentCallback);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new b1.g9_2(14, showCurrentCallback);
                    $composer.updateRememberedValue(remembered);
                }
                OneNoteViewer.show(file, intent, editable, exitAction, autoHideAction, (kotlin.jvm.functions.Function1) remembered,
                        onSaveCopy, $composer, $dirty & 0x7e | $dirty4 >> 6 & 0x380000);
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 7));
                }
                return;
            }
            $composer.startReplaceGroup(40879477);
            $composer.endReplaceGroup();
            OfficeFamily family = format.getFamily();
            // Iwork files, 'pub' files and the extensions from SpecialFormats try
            // SpecialFormatViewers first. When it reports the file not handled, both groups are
            // closed and dispatch continues with the text viewer check.
            if (family != OfficeFamily.Iwork && !le.k_2.c(format.getExtension(), "pub")
                    && !SpecialFormats.extensions().contains(format.getExtension())) {
                $composer.startReplaceGroup(41527253);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(41092881);
                $composer.startMovableGroup(278421906, pageKeys);
                String specialExt = format.getExtension();
                changed = $composer.changed(showCurrentCallback);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new b1.g9_2(15, showCurrentCallback);
                    $composer.updateRememberedValue(remembered);
                }
                // The movable group keyed by pageKeys encloses this viewer. handled decides
                // whether this call ends here or falls through with the inner group already
                // closed.
                boolean handled = SpecialFormatViewers.show(file, intent, specialExt, documentSession, docViewReady,
                        exitAction, autoHideAction, dismissAction, (kotlin.jvm.functions.Function1) remembered, $composer,
                        $dirty >> 15 & 0x1c00 | $dirty & 0x7e | $dirty4 << 9 & 0xe000);
                $composer.endReplaceGroup();
                // Only a true result ends the call here. The outer group is closed first so the
                // restart group is the last one still open.
                if (handled) {
                    $composer.endReplaceGroup();
                    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute,
                                isPdf, ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                                onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo,
                                onSharePdf, onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked,
                                onSetLocked, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                                onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                                onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible,
                                docViewReady, sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent,
                                onDismissError, onSaveCopy, $changed, $changed1, $changed2, $changed3, $changed4,
                                $default, $default1, 8));
                    }
                    return;
                }
                $composer.endReplaceGroup();
            }

            // A non-null spec from TextFormats.specFor ends dispatch with TextDocumentViewer,
            // ahead of every remaining native or office viewer.
            TextFormatSpec textSpec = TextFormats.specFor(format);
            if (textSpec != null) {
                $composer.startReplaceGroup(41675929);
                String textExt = format.getExtension();
                // Paging applies only when the session is active and the spec is paged. A
                // non-paged spec gets page 0 of 0, for example active true with paged false gives
                // pagedActive false and zero page numbers.
                boolean pagedActive = !active || !textSpec.paged ? false : true;
                boolean paged = textSpec.paged;
                int shifted1 = $dirty1 << 18;
                int shifted2 = $dirty2 >> 9;
                int shifted3 = $dirty3 << 21;
                int shifted4 = $dirty3 >> 18;
                // Passes dismissAction, showCurrentCallback, exitAction and autoHideAction built
                // above instead of onRetry and onShowCurrent, so these handlers also update the
                // overlay, exit and auto-hide flags.
                TextDocumentViewer.show(file, intent, textSpec, textExt, documentSession, pagedActive,
                        paged ? pageNumber : 0, paged ? pageCount : 0, onPageChanged, onBack, onError, dismissAction,
                        showCurrentCallback, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                        onSwitchTab, onSlotChanged, onWrapChanged, onSidebarChange, onReset, onJump, isLoading,
                        docViewReady, exitAction, autoHideAction, $composer,
                        $dirty & 0x7e | $dirty >> 12 & 0xe000 | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                        $dirty1 >> 12 & 0xe | shifted2 & 0x1c00 | shifted2 & 0xe000 | shifted2 & 0x70000
                        | shifted2 & 0x380000 | shifted3 & 0x1c00000 | shifted3 & 0xe000000
                        | $dirty3 << 15 & 0x70000000,
                        shifted4 & 0x380 | $dirty3 >> 15 & 0x7e | shifted4 & 0x1c00 | $dirty4 << 9 & 0xe000, 0);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 9));
                }
                return;
            }
            $composer.startReplaceGroup(43178933);
            $composer.endReplaceGroup();
            // pageState is an int state obtained with the document id as its only key and
            // DefaultActions(1) as its Function0 argument. The Word, native, paged and ODT viewers
            // read it and update it through PageStateCallbacks.
            Object[] pageSaveKeys = {intent.getDocumentId()};
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DefaultActions(1);
                $composer.updateRememberedValue(remembered);
            }
            // 48 marks the Function0 argument's slot for this call, and the holder is cast to
            // MutableIntState because its value is an int page.
            androidx.compose.runtime.MutableIntState pageState = (androidx.compose.runtime.MutableIntState) s1.k_2.d(pageSaveKeys, (kotlin.jvm.functions.Function0) remembered, $composer, 48);
            // Outside an active session, Docx-family files and the extensions 'doc', 'wpd', 'wp',
            // 'rtf', 'odt' and 'ott' use WordViewers.showText, whatever their route.
            if (!active) {
                if (format.getFamily() == OfficeFamily.Docx
                        || vd.g0_2.U0(new String[]{"doc", "wpd", "wp", "rtf", "odt", "ott"})
                        .contains(format.getExtension())) {
                    $composer.startReplaceGroup(43759129);
                    changed = ($dirty3 & 0x70) == 32;
                    remembered = $composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new FormatReportEffect(1, onSlotChanged, null);
                        $composer.updateRememberedValue(remembered);
                    }
                    // FormatReportEffect(1) is registered with the format as its key and rebuilt
                    // when onSlotChanged's slot (0x70 of $dirty3) is marked different. Each viewer
                    // branch registers its own variant of this effect.
                    f1.r_2.g($composer, format, (kotlin.jvm.functions.Function2) remembered);
                    $composer.startMovableGroup(278509576, pageKeys);
                    // The current page from pageState is handed to the text viewer, and the
                    // PageStateCallbacks(5) object bound to the same holder is its way back.
                    int page = pageState.getIntValue();
                    changed = $composer.changed(pageState);
                    remembered = $composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new PageStateCallbacks(pageState, 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onPage = (kotlin.jvm.functions.Function1) remembered;
                    String textExt = format.getExtension();
                    String textName = intent.getDisplayName();
                    WordViewers.showText(file, ocrEnabled, documentSession, page, onPage, autoHideAction, exitAction,
                            showCurrentCallback, textExt, textName, onToggleOcr, showToolbar && topBarVisible,
                            onWrapChanged, $composer, $dirty & 0xe | $dirty2 >> 3 & 0x70 | $dirty >> 18 & 0x380,
                            $dirty2 >> 9 & 0xe | $dirty3 >> 6 & 0x380);
                    $composer.endReplaceGroup();
                    $composer.endReplaceGroup();
                    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute,
                                isPdf, ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                                onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo,
                                onSharePdf, onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked,
                                onSetLocked, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                                onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                                onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible,
                                docViewReady, sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent,
                                onDismissError, onSaveCopy, $changed, $changed1, $changed2, $changed3, $changed4,
                                $default, $default1, 10));
                    }
                    return;
                }
            }
            $composer.startReplaceGroup(44339573);
            $composer.endReplaceGroup();
            // docxSettingsState starts at null per document id. The native viewer sets it through
            // StateSetters(18), and the paged Word viewer and OfficeRenderer read it and act on it
            // through StateActions.
            changed = $composer.changed(intent.getDocumentId());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState docxSettingsState = (androidx.compose.runtime.MutableState) remembered;
            // Inactive files whose extension is in NativeViewers.EXTENSIONS try the native viewer.
            // Its ReportEffect is rebuilt when onSlotChanged or onSaved (1048576 in 0x380000 of
            // $dirty1) is marked different.
            if (!active && NativeViewers.EXTENSIONS.contains(format.getExtension())) {
                $composer.startReplaceGroup(44594641);
                changed = ($dirty3 & 0x70) == 32 | ($dirty1 & 0x380000) == 1048576;
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ReportEffect(onSlotChanged, onSaved, null, 5);
                    $composer.updateRememberedValue(remembered);
                }
                f1.r_2.g($composer, format, (kotlin.jvm.functions.Function2) remembered);
                $composer.startMovableGroup(278537631, pageKeys);
                String nativeExt = format.getExtension();
                boolean editable = showToolbar && topBarVisible;
                int page = pageState.getIntValue();
                changed = $composer.changed(pageState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PageStateCallbacks(pageState, 6);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onPage = (kotlin.jvm.functions.Function1) remembered;
                changed = $composer.changed(docxSettingsState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateSetters(18, docxSettingsState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onSettings = (kotlin.jvm.functions.Function1) remembered;
                int shifted1 = $dirty1 >> 6;
                // When NativeViewers.show returns false, the inner group is closed and dispatch
                // continues with the 'odp'/'otp' check.
                boolean handled = NativeViewers.show(file, nativeExt, documentSession, editable, docViewReady,
                        originalInfo, savedInfo, onSharePdf, onOpenPdfWith, autoHideAction, exitAction,
                        onWrapChanged, onCloseSlot, page, onPage, onSettings, sessionProtected, $composer,
                        $dirty >> 18 & 0x380 | $dirty & 0xe | $dirty4 << 9 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000 | shifted1 & 0x1c00000 | $dirty2 << 24 & 0xe000000,
                        $dirty3 >> 3 & 0x380 | $dirty3 >> 9 & 0x70 | $dirty2 << 15 & 0x380000);
                $composer.endReplaceGroup();
                // A handled native view closes the outer group and exits with trailing number 11.
                if (handled) {
                    $composer.endReplaceGroup();
                    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute,
                                isPdf, ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                                onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo,
                                onSharePdf, onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked,
                                onSetLocked, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                                onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                                onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible,
                                docViewReady, sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent,
                                onDismissError, onSaveCopy, $changed, $changed1, $changed2, $changed3, $changed4,
                                $default, $default1, 11));
                    }
                    return;
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(45244277);
                $composer.endReplaceGroup();
            }

            OfficeFamily odf = OfficeFamily.Odf;
            boolean odpPicker;
            // odpPicker is true only for inactive Odf files ending in 'odp' or 'otp'. The same
            // value later blanks the recovered notice, is one of the render task's inputs and
            // gates the recovered banner.
            if (!active && format.getFamily() == odf) {
                odpPicker = vd.g0_2.U0(new String[]{"odp", "otp"}).contains(format.getExtension());
            } else {
                odpPicker = false;
            }
            // Inactive 'odp'/'otp' files try PresentationViewer with FormatReportEffect(2). A
            // false result falls through to the ComposeNative check.
            if (odpPicker) {
                $composer.startReplaceGroup(45420481);
                changed = ($dirty3 & 0x70) == 32;
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new FormatReportEffect(2, onSlotChanged, null);
                    $composer.updateRememberedValue(remembered);
                }
                f1.r_2.g($composer, format, (kotlin.jvm.functions.Function2) remembered);
                $composer.startMovableGroup(278563589, pageKeys);
                int shifted1 = $dirty1 >> 9;
                // Editing needs both showToolbar and topBarVisible, as for the native viewer.
                boolean handled = PresentationViewer.show(file, documentSession, showToolbar && topBarVisible,
                        docViewReady, originalInfo, savedInfo, onSharePdf, onOpenPdfWith, autoHideAction, exitAction,
                        onWrapChanged, onCloseSlot, $composer,
                        $dirty & 0xe | $dirty >> 21 & 0x70 | $dirty4 << 6 & 0x1c00 | shifted1 & 0xe000
                        | shifted1 & 0x70000 | shifted1 & 0x380000 | $dirty2 << 21 & 0x1c00000,
                        $dirty3 >> 12 & 0xe | $dirty3 >> 6 & 0x70);
                $composer.endReplaceGroup();
                if (handled) {
                    $composer.endReplaceGroup();
                    androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute,
                                isPdf, ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                                onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo,
                                onSharePdf, onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked,
                                onSetLocked, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                                onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                                onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible,
                                docViewReady, sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent,
                                onDismissError, onSaveCopy, $changed, $changed1, $changed2, $changed3, $changed4,
                                $default, $default1, 12));
                    }
                    return;
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(45900981);
                $composer.endReplaceGroup();
            }

            RenderSurface route = format.route;
            // Files with the ComposeNative route in the Odf family go to OdfNativeViewer whether
            // or not the session is active. This is the last branch that returns before the
            // externally opened and active-session paths.
            if (route == RenderSurface.ComposeNative && format.getFamily() == odf) {
                $composer.startReplaceGroup(46047890);
                changed = ($dirty3 & 0x70) == 32;
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new FormatReportEffect(3, onSlotChanged, null);
                    $composer.updateRememberedValue(remembered);
                }
                f1.r_2.g($composer, format, (kotlin.jvm.functions.Function2) remembered);
                int shifted0 = $dirty >> 18;
                int shifted1 = $dirty1 << 12;
                int shifted3 = $dirty3 << 3;
                // Like the text viewer, it receives dismissAction, exitAction and autoHideAction,
                // plus the full paging and tab callbacks.
                OdfNativeViewer.show(file, intent, documentSession, active, pageNumber, pageCount, onPageChanged,
                        onBack, onError, dismissAction, onExtractText, pdfPassword, pasteShortcutCount, onTabSelected,
                        onSwitchTab, onWrapChanged, onSidebarChange, onReset, onJump, docViewReady, exitAction,
                        autoHideAction, $composer,
                        $dirty & 0x7e | shifted0 & 0x380 | shifted0 & 0x1c00 | shifted1 & 0xe000
                        | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000,
                        $dirty2 >> 18 & 0x1ffe | $dirty3 << 12 & 0xe000 | shifted3 & 0x70000 | shifted3 & 0x380000
                        | shifted3 & 0x1c00000 | $dirty3 & 0xe000000 | $dirty4 << 24 & 0x70000000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 13));
                }
                return;
            }
            $composer.startReplaceGroup(47127093);
            $composer.endReplaceGroup();
            // FormatReportEffect(4) is registered on every path that gets past this point, with
            // the format as its key. It is rebuilt when onSlotChanged is marked different.
            changed = ($dirty3 & 0x70) == 32;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new FormatReportEffect(4, onSlotChanged, null);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.g($composer, format, (kotlin.jvm.functions.Function2) remembered);
            // externalState is kept per document id with DefaultActions(2) as its Function0
            // argument. openExternally combines it with context and resourcesState, and both the
            // paged Word viewer and OfficeRenderer receive it.
            Object[] externalKeys = {intent.getDocumentId()};
            remembered = $composer.rememberedValue();
            if (remembered == empty) {
                remembered = new DefaultActions(2);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState externalState = (androidx.compose.runtime.MutableState) s1.k_2.d(externalKeys, (kotlin.jvm.functions.Function0) remembered, $composer, 48);
            // openExternally is rebuilt when the external state holder, the context instance or
            // the resources holder changes.
            changed = $composer.changed(externalState) | $composer.changedInstance(context) | $composer.changed(resourcesState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ExternalOpenAction(context, externalState, resourcesState, 5);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 openExternally = (kotlin.jvm.functions.Function0) remembered;
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // docxPreviewDoneState starts at FALSE for each path and is set through
            // StateSetters(19).
            androidx.compose.runtime.MutableState docxPreviewDoneState = (androidx.compose.runtime.MutableState) remembered;
            // In an active session a Docx file shows WordViewers.showPaged until its preview is
            // marked done. After that, the same file reaches OfficeRenderer, because none of the
            // pickers in between match Docx.
            if (active && format.getFamily() == OfficeFamily.Docx && !getDocxPreviewDone(docxPreviewDoneState)) {
                $composer.startReplaceGroup(48516389);
                DocxSettings docxSettings = (DocxSettings) docxSettingsState.getValue();
                int page = pageState.getIntValue();
                changed = $composer.changed(docxSettingsState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(4, docxSettingsState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onSettingsDone = (kotlin.jvm.functions.Function0) remembered;
                changed = $composer.changed(docxPreviewDoneState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateSetters(19, docxPreviewDoneState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onPreviewDone = (kotlin.jvm.functions.Function1) remembered;
                changed = $composer.changed(pageState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PageStateCallbacks(pageState, 7);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onPage = (kotlin.jvm.functions.Function1) remembered;
                int shifted1 = $dirty1 << 6;
                // The paged Word viewer receives the docx settings, their reset action, the
                // preview-done setter and the page state, so choices made here carry over to
                // OfficeRenderer afterwards.
                WordViewers.showPaged(file, intent, pageNumber, pageCount, onPageChanged, onBack, onError,
                        openExternally, docxSettings, onSettingsDone, onPreviewDone, page, onPage, ocrEnabled,
                        onDismissError, exitAction, onWrapChanged, $composer,
                        $dirty & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000,
                        $dirty2 << 3 & 0x1c00 | shiftedDirty4 & 0xe000 | $dirty3 << 6 & 0x380000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 14));
                }
                return;
            }
            $composer.startReplaceGroup(49331317);
            $composer.endReplaceGroup();
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            // presentationModeState starts at null for each path. An active Pptx file shows
            // PresentationModePicker until onModePicked stores a mode, and StateActions(5) is its
            // dismissal.
            androidx.compose.runtime.MutableState presentationModeState = (androidx.compose.runtime.MutableState) remembered;
            // The mode state is tested for null, not unboxed. For a Pptx file, any stored mode,
            // even PresentationMode.Default, ends the picker.
            if (active && format.getFamily() == OfficeFamily.Pptx
                    && (PresentationMode) presentationModeState.getValue() == null) {
                $composer.startReplaceGroup(49784227);
                changed = $composer.changed(presentationModeState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateSetters(20, presentationModeState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onModePicked = (kotlin.jvm.functions.Function1) remembered;
                changed = $composer.changed(presentationModeState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(5, presentationModeState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onModeDismissed = (kotlin.jvm.functions.Function0) remembered;
                int shifted1 = $dirty1 << 6;
                // The picker gets the full paging callbacks, and its groups are keyed by the call
                // position only, without a movable group.
                PresentationModePicker.show(file, intent, pageNumber, pageCount, onPageChanged, onBack, onError,
                        onModePicked, onModeDismissed, onWrapChanged, $composer,
                        $dirty & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000 | $dirty3 << 15 & 0x70000000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 15));
                }
                return;
            }
            $composer.startReplaceGroup(50262805);
            $composer.endReplaceGroup();
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // odpModeState starts at FALSE for each path and records that a presentation mode was
            // chosen for 'odp'/'otp' files.
            androidx.compose.runtime.MutableState odpModeState = (androidx.compose.runtime.MutableState) remembered;
            Boolean activeKey = active;
            // ModeResetEffect captures active and is keyed on it, so it is rebuilt and registered
            // again when active's slot (0x70000000 of $dirty) is marked different. It holds both
            // mode states.
            changed = ($dirty & 0x70000000) == 536870912 | $composer.changed(presentationModeState)
                    | $composer.changed(odpModeState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ModeResetEffect(active, presentationModeState, odpModeState, null, 6);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.g($composer, activeKey, (kotlin.jvm.functions.Function2) remembered);
            // Active 'odp'/'otp' files in the Odf family show OdpModePicker while odpModeState is
            // false. StateActions(6) and (7) both act on that state.
            if (active && format.getFamily() == odf
                    && vd.g0_2.U0(new String[]{"odp", "otp"}).contains(format.getExtension())
                    && !(Boolean) odpModeState.getValue()) {
                $composer.startReplaceGroup(51242870);
                changed = $composer.changed(odpModeState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(6, odpModeState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onModePicked = (kotlin.jvm.functions.Function0) remembered;
                changed = $composer.changed(odpModeState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(7, odpModeState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onModeDismissed = (kotlin.jvm.functions.Function0) remembered;
                int shifted1 = $dirty1 << 6;
                OdpModePicker.show(file, intent, pageNumber, pageCount, onPageChanged, onBack, onError, onModePicked,
                        onModeDismissed, onWrapChanged, $composer,
                        $dirty & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000 | $dirty3 << 15 & 0x70000000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 16));
                }
                return;
            }
            $composer.startReplaceGroup(51703189);
            $composer.endReplaceGroup();
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // odtPreviewDoneState starts at FALSE for each path and is set through
            // StateSetters(21).
            androidx.compose.runtime.MutableState odtPreviewDoneState = (androidx.compose.runtime.MutableState) remembered;
            // Active 'odt'/'ott' files show OdtOptionsPicker until onPreviewDone stores true, and
            // then fall through to OfficeRenderer.
            if (active && format.getFamily() == odf
                    && vd.g0_2.U0(new String[]{"odt", "ott"}).contains(format.getExtension())
                    && !getOdtPreviewDone(odtPreviewDoneState)) {
                $composer.startReplaceGroup(52284625);
                int page = pageState.getIntValue();
                changed = $composer.changed(odtPreviewDoneState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateSetters(21, odtPreviewDoneState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onPreviewDone = (kotlin.jvm.functions.Function1) remembered;
                changed = $composer.changed(pageState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PageStateCallbacks(pageState, 8);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onPage = (kotlin.jvm.functions.Function1) remembered;
                int shifted1 = $dirty1 << 6;
                OdtOptionsPicker.show(file, intent, pageNumber, pageCount, onPageChanged, onBack, onError,
                        onPreviewDone, page, onPage, ocrEnabled, onDismissError, onWrapChanged, $composer,
                        $dirty & 0x7e | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000,
                        $dirty2 >> 6 & 0xe | $dirty4 >> 18 & 0x70 | $dirty3 >> 6 & 0x380);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 17));
                }
                return;
            }
            $composer.startReplaceGroup(52872757);
            $composer.endReplaceGroup();
            boolean odfOffice;
            // odfOffice covers the four ODF text and presentation extensions. Other Odf files
            // never reach OfficeRenderer and continue to HTML rendering.
            if (format.getFamily() == odf) {
                odfOffice = vd.g0_2.U0(new String[]{"odt", "ott", "odp", "otp"}).contains(format.getExtension());
            } else {
                odfOffice = false;
            }
            // Reaching here means every picker the file needed has finished. For example, an
            // active 'odp' file arrives only after odpModeState became true.
            if (active && (format.getFamily() == OfficeFamily.Docx || format.getFamily() == OfficeFamily.Pptx
                    || odfOffice)) {
                // Native rendering of office documents in the active session.
                $composer.startReplaceGroup(53455030);
                OfficeFamily renderFamily = format.getFamily();
                DocxSettings docxSettings = (DocxSettings) docxSettingsState.getValue();
                PresentationMode presentationMode = (PresentationMode) presentationModeState.getValue();
                // Without a stored mode, OfficeRenderer gets PresentationMode.Default. This
                // applies to every Docx and ODF file, because only the Pptx picker writes this
                // state.
                if (presentationMode == null) {
                    presentationMode = PresentationMode.Default;
                }
                kotlin.jvm.functions.Function0 onModeReset;
                // onModeReset exists only once a mode was chosen: for Pptx after a stored mode,
                // for 'odp'/'otp' after odpModeState became true. Every other file passes null.
                if (format.getFamily() == OfficeFamily.Pptx && (PresentationMode) presentationModeState.getValue() != null) {
                    $composer.startReplaceGroup(54430166);
                    changed = $composer.changed(presentationModeState);
                    remembered = $composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateActions(8, presentationModeState);
                        $composer.updateRememberedValue(remembered);
                    }
                    onModeReset = (kotlin.jvm.functions.Function0) remembered;
                    $composer.endReplaceGroup();
                } else if (format.getFamily() == odf
                        && vd.g0_2.U0(new String[]{"odp", "otp"}).contains(format.getExtension())
                        && (Boolean) odpModeState.getValue()) {
                    $composer.startReplaceGroup(54630581);
                    changed = $composer.changed(odpModeState);
                    remembered = $composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateActions(9, odpModeState);
                        $composer.updateRememberedValue(remembered);
                    }
                    onModeReset = (kotlin.jvm.functions.Function0) remembered;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(54686256);
                    $composer.endReplaceGroup();
                    onModeReset = null;
                }
                changed = $composer.changed(docxSettingsState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(10, docxSettingsState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onSettingsReset = (kotlin.jvm.functions.Function0) remembered;
                int shifted1 = $dirty1 << 9;
                // OfficeRenderer gets the docx settings, their reset action, the presentation mode
                // and its reset, and openExternally. The masks forward the page, error and tab
                // slots so it can skip unchanged input.
                OfficeRenderer.show(file, intent, renderFamily, pageNumber, pageCount, onPageChanged, onBack, onError,
                        openExternally, onWrapChanged, docxSettings, onSettingsReset, presentationMode, onModeReset,
                        pdfPassword, pasteShortcutCount, onTabSelected, $composer,
                        $dirty & 0x7e | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                        | shifted1 & 0x380000 | shifted1 & 0x1c00000 | $dirty3 << 15 & 0x70000000,
                        $dirty2 >> 9 & 0x3fe000);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 18));
                }
                return;
            }
            $composer.startReplaceGroup(54899413);
            $composer.endReplaceGroup();

            // HTML rendering path: collect colors and localized texts for the renderer.
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
            b1.a2_2 colors = (b1.a2_2) $composer.consume(colorsLocal);
            // Background and foreground are two colours from the consumed colours local, adjusted
            // with ocrEnabled through ColorUtils.adjust and written as hex strings. Both are
            // render keys, so a palette change or an OCR toggle renders again.
            String backgroundHex = a.a_2.G0(ColorUtils.adjust(colors.b(), ocrEnabled));
            b1.a2_2 colorsAgain = (b1.a2_2) $composer.consume(colorsLocal);
            String foregroundHex = a.a_2.G0(ColorUtils.adjust(colorsAgain.d(), ocrEnabled));
            // Every localised string here is read during composition and captured by the render
            // task. Because its remember check compares each of them, a locale change rebuilds the
            // task.
            String drawingNotice = ne.b_2.d0(R.string.odf_preview_drawing_notice, $composer);
            String databaseNotice = ne.b_2.d0(R.string.odf_preview_database_notice, $composer);
            String odfReadFailure = ne.b_2.d0(R.string.odf_preview_read_failure, $composer);
            String noThumbnail = ne.b_2.d0(R.string.odf_preview_no_thumbnail, $composer);
            String odfSavedText = ne.b_2.d0(R.string.odf_preview_saved, $composer);
            String pagesLabel = ne.b_2.d0(R.string.odf_preview_pages, $composer);
            String tablesLabel = ne.b_2.d0(R.string.odf_preview_tables, $composer);
            String queriesLabel = ne.b_2.d0(R.string.odf_preview_queries, $composer);
            String formsLabel = ne.b_2.d0(R.string.odf_preview_forms, $composer);
            String reportsLabel = ne.b_2.d0(R.string.odf_preview_reports, $composer);
            String databaseFilesLabel = ne.b_2.d0(R.string.odf_preview_database_files, $composer);
            String metadataLabel = ne.b_2.d0(R.string.odf_preview_metadata, $composer);
            changed = $composer.changedInstance(context);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new LinkOpener(context, 9);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 openLink = (kotlin.jvm.functions.Function1) remembered;
            // OdfPreviewStrings bundles the ODF labels with openLink, a LinkOpener that is rebuilt
            // for a new Context instance.
            OdfPreviewStrings odfStrings = new OdfPreviewStrings(drawingNotice, databaseNotice, odfReadFailure,
                    noThumbnail, odfSavedText, pagesLabel, tablesLabel, queriesLabel, formsLabel, reportsLabel,
                    databaseFilesLabel, metadataLabel, openLink);
            String noTextFile = ne.b_2.d0(R.string.viewer_no_text_file, $composer);
            String recoveredNotice = ne.b_2.d0(R.string.recovered_document_notice, $composer);
            // With odpPicker set, the recovered notice becomes the empty string. The null check
            // that follows makes sure the render task receives a string in every case.
            if (odpPicker) {
                recoveredNotice = null;
            }
            // The recovered notice can be null only through the odpPicker branch just above, and
            // it is turned into the empty string here.
            if (recoveredNotice == null) {
                recoveredNotice = "";
            }
            String wpFallback = ne.b_2.d0(R.string.wordperfect_text_fallback, $composer);
            String wpFailure = ne.b_2.d0(R.string.wordperfect_read_failure, $composer);
            String visioNotice = ne.b_2.d0(R.string.visio_notice, $composer);
            String visioFailure = ne.b_2.d0(R.string.visio_read_failure, $composer);
            String publisherNotice = ne.b_2.d0(R.string.publisher_notice, $composer);
            String publisherFailure = ne.b_2.d0(R.string.publisher_read_failure, $composer);
            String labelName = intent.getDisplayName();
            changed = $composer.changed(file) | $composer.changed(labelName);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // The label for the regional messages comes from the suffix derived from the
                // display name, lower-cased with Locale.ROOT so the lookup does not shift under
                // locales with special casing rules. A suffix that RegionalFormats lists gives its
                // displayName. Otherwise the format extension is upper-cased, for example 'pdf'
                // becomes 'PDF'.
                String name = intent.getDisplayName();
                String suffix = te.n_2.x1(name, '.', "");
                Locale locale = Locale.ROOT;
                String lowerSuffix = suffix.toLowerCase(locale);
                byte[] signature = RegionalFormats.SIGNATURE;
                // The label is remembered against the file and the display name, so it is computed
                // once per document rather than on every recomposition.
                if (RegionalFormats.extensions().contains(lowerSuffix)) {
                    remembered = RegionalFormats.displayName(lowerSuffix);
                } else {
                    remembered = format.getExtension().toUpperCase(locale);
                }
                $composer.updateRememberedValue(remembered);
            }
            String formatLabel = (String) remembered;
            // Each regional message takes formatLabel as its single argument, so all four name the
            // same format.
            String regionalReadFailure = ne.b_2.e0(R.string.regional_office_read_failure, new Object[]{formatLabel},
                    $composer);
            String regionalProtected = ne.b_2.e0(R.string.regional_office_protected, new Object[]{formatLabel},
                    $composer);
            String regionalEmpty = ne.b_2.e0(R.string.regional_office_empty, new Object[]{formatLabel}, $composer);
            String regionalCompressed = ne.b_2.e0(R.string.regional_office_compressed, new Object[]{formatLabel},
                    $composer);
            String protectedPreview = ne.b_2.d0(R.string.regional_office_protected_preview, $composer);
            String savedDetails = ne.b_2.d0(R.string.regional_office_saved_details, $composer);
            String wpNotDocument = ne.b_2.d0(R.string.wordperfect_not_document, $composer);
            String pagesNotice = ne.b_2.d0(R.string.iwork_pages_notice, $composer);
            String keynoteNotice = ne.b_2.d0(R.string.iwork_keynote_notice, $composer);
            String numbersNotice = ne.b_2.d0(R.string.iwork_numbers_notice, $composer);
            changed = $composer.changed(resourcesState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new StateSetters(22, resourcesState);
                $composer.updateRememberedValue(remembered);
            }
            // The iWork callback is a setter bound to resourcesState and is rebuilt when that
            // holder changes. It travels to the render task inside IworkStrings.
            kotlin.jvm.functions.Function1 iworkCallback = (kotlin.jvm.functions.Function1) remembered;
            String iworkSavedPdf = ne.b_2.d0(R.string.iwork_saved_pdf, $composer);
            String iworkSaved = ne.b_2.d0(R.string.odf_preview_saved, $composer);
            String iworkFailure = ne.b_2.d0(R.string.iwork_read_failure, $composer);
            IworkStrings iworkStrings = new IworkStrings(pagesNotice, keynoteNotice, numbersNotice, iworkCallback,
                    iworkSavedPdf, iworkSaved, iworkFailure);
            // OfficeStrings.build receives the Resources directly, so the messages follow the
            // configuration current at this composition.
            ViewerMessages messages = OfficeStrings.build((Resources) $composer.consume(w2.m0_2.d()));
            String largeFileNotice = ne.b_2.d0(R.string.large_file_reading_notice, $composer);
            Resources resources = (Resources) $composer.consume(w2.m0_2.d());
            String deckPrevious = ne.b_2.d0(R.string.deck_previous, $composer);
            String deckNext = ne.b_2.d0(R.string.deck_next, $composer);
            String deckControls = ne.b_2.d0(R.string.deck_controls, $composer);
            String deckPreviousSlide = ne.b_2.d0(R.string.deck_previous_slide, $composer);
            String deckNextSlide = ne.b_2.d0(R.string.deck_next_slide, $composer);
            String deckThumbnails = ne.b_2.d0(R.string.deck_thumbnails, $composer);
            changed = $composer.changedInstance(resources);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new SlideLabels(resources, 5);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 slideLabel = (kotlin.jvm.functions.Function1) remembered;
            String deckLoading = ne.b_2.d0(R.string.deck_slides_loading, $composer);
            String deckFirstOnly = ne.b_2.d0(R.string.deck_first_slide_only, $composer);
            String deckNoSlides = ne.b_2.d0(R.string.deck_no_slides, $composer);
            DeckStrings deckStrings = new DeckStrings(deckPrevious, deckNext, deckControls, deckPreviousSlide,
                    deckNextSlide, deckThumbnails, slideLabel, deckLoading, deckFirstOnly, deckNoSlides);
            String picturesOmitted = ne.b_2.d0(R.string.ebook_pictures_omitted, $composer);
            String fieldsOmitted = ne.b_2.d0(R.string.ppt_fields_omitted, $composer);
            // LocaleList.toLanguageTags joins the configured locales into one comma-separated
            // string. It is a render key, so changing the device languages renders again.
            String languageTags = ((Resources) $composer.consume(w2.m0_2.d())).getConfiguration().getLocales()
                    .toLanguageTags();
            changed = $composer.changed(file.getAbsolutePath());
            // liveBits == 8388608 marks liveEditing's slot (0x1c00000 of $dirty) as different. The
            // html, recovered and partial states are reset then, as well as on a new path.
            int liveBits = $dirty & 0x1c00000;
            changed = changed | liveBits == 8388608;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState htmlState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // The display mode starts as PagedCanvas for each path. It is read as a render key
                // and its holder is passed to the render task and the body, so a mode switch
                // renders again.
                remembered = f1.r_2.F(DisplayMode.PagedCanvas);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState displayModeState = (androidx.compose.runtime.MutableState) remembered;
            // isDocx is computed once and handed to DocumentBody.
            boolean isDocx = format.getFamily() == OfficeFamily.Docx;
            changed = $composer.changed(file.getAbsolutePath()) | liveBits == 8388608;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState recoveredState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(file.getAbsolutePath()) | liveBits == 8388608;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState partialState = (androidx.compose.runtime.MutableState) remembered;
            // Path, both colours, display mode, liveEditing and language tags are the six keys of
            // the render task. Its other inputs only decide when the task object is rebuilt.
            Object[] renderKeys = new Object[6];
            String renderPath = file.getAbsolutePath();
            DisplayMode displayMode = getDisplayMode(displayModeState);
            renderKeys[0] = renderPath;
            renderKeys[1] = backgroundHex;
            renderKeys[2] = foregroundHex;
            renderKeys[3] = displayMode;
            renderKeys[4] = liveEditing;
            renderKeys[5] = languageTags;
            // familyBits and intentBits reuse the slot tests from the format detection, so a new
            // officeFamily or intent rebuilds the render task even when the six keys stay equal.
            changed = liveBits == 8388608
                    | (intentBits == 32 | $composer.changedInstance(format) | $composer.changed(backgroundHex) | $composer.changed(foregroundHex)
                    | $composer.changed(displayModeState) | $composer.changed(languageTags) | $composer.changed(odpPicker))
                    | $composer.changed(recoveredState) | $composer.changed(partialState) | $composer.changed(htmlState)
                    | familyBits == 256 | $composer.changedInstance(file) | $composer.changedInstance(odfStrings) | $composer.changedInstance(iworkStrings);
            changed = changed | $composer.changed(wpFallback);
            changed = changed | $composer.changed(wpFailure) | $composer.changed(publisherNotice) | $composer.changed(publisherFailure)
                    | $composer.changed(visioNotice) | $composer.changed(visioFailure) | $composer.changedInstance(messages)
                    | $composer.changed(regionalReadFailure) | $composer.changed(regionalProtected) | $composer.changed(regionalEmpty)
                    | $composer.changed(regionalCompressed) | $composer.changed(protectedPreview) | $composer.changed(savedDetails)
                    | $composer.changed(recoveredNotice) | $composer.changed(noTextFile) | $composer.changed(wpNotDocument)
                    | $composer.changed(largeFileNotice) | $composer.changed(picturesOmitted) | $composer.changedInstance(deckStrings)
                    | $composer.changed(fieldsOmitted) | $composer.changed(onSaved);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // RenderTask receives the html, display mode, recovered and partial holders plus
                // every string bundle. Its last argument is null, as for the other effect objects
                // here.
                remembered = new RenderTask(intent, format, backgroundHex, foregroundHex, languageTags, odpPicker,
                        liveEditing, onSaved, wpFailure, iworkStrings, regionalReadFailure, displayModeState,
                        recoveredState, partialState, htmlState, officeFamily, file, odfStrings, wpFallback,
                        publisherNotice, publisherFailure, visioNotice, visioFailure, messages, regionalProtected,
                        regionalEmpty, regionalCompressed, protectedPreview, savedDetails, recoveredNotice,
                        noTextFile, wpNotDocument, largeFileNotice, picturesOmitted, deckStrings, fieldsOmitted,
                        null);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.j(renderKeys, (kotlin.jvm.functions.Function2) remembered, $composer);
            String html = (String) htmlState.getValue();
            // HtmlReadyEffect is passed the current html as its key and rebuilt when the html
            // holder or the auto-hide action changes.
            changed = $composer.changed(htmlState) | $composer.changed(autoHideAction);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new HtmlReadyEffect(autoHideAction, htmlState, null, 4);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.g($composer, html, (kotlin.jvm.functions.Function2) remembered);
            String htmlValue = (String) htmlState.getValue();
            // A null html means rendering has produced nothing yet, so the loading message is
            // shown and the call exits with trailing number 19.
            if (htmlValue == null) {
                $composer.startReplaceGroup(65787729);
                ShowMessage(ne.b_2.d0(R.string.viewer_opening_document, $composer), $composer, 0);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 19));
                }
                return;
            }
            $composer.startReplaceGroup(279216601);
            $composer.endReplaceGroup();
            OfficeFamily htmlFamily = format.getFamily();
            changed = $composer.changed(htmlValue) | $composer.changedInstance(format);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new b1.s9_2(htmlValue, format, null, 18);
                $composer.updateRememberedValue(remembered);
            }
            // The html is turned into a RenderResult by a task registered with the html and the
            // family. Until that task yields a value, the loading message is shown again.
            RenderResult result = getRenderResult(f1.r_2.J(null, htmlValue, htmlFamily, (kotlin.jvm.functions.Function2) remembered,
                    $composer, 6));
            // The null check guards every use of result below, so the banners, slide loader and
            // body always see a finished RenderResult.
            if (result == null) {
                $composer.startReplaceGroup(66546609);
                ShowMessage(ne.b_2.d0(R.string.viewer_opening_document, $composer), $composer, 0);
                $composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                            ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount,
                            onPageChanged, onBack, onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf,
                            onOpenPdfWith, sessionProtected, ocrEnabled, onToggleOcr, locked, onSetLocked,
                            onExtractText, pdfPassword, pasteShortcutCount, onTabSelected, onSwitchTab,
                            onSlotChanged, onConversionState, onCloseSlot, onWrapChanged, onSidebarChange, onReset,
                            showToolbar, onJump, isLoading, topBarVisible, docViewReady, sessionStamp, onZoomIn,
                            onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy, $changed, $changed1,
                            $changed2, $changed3, $changed4, $default, $default1, 20));
                }
                return;
            }
            $composer.startReplaceGroup(279240957);
            $composer.endReplaceGroup();
            // The recovered banner needs the toolbar, a recovered document and odpPicker together.
            if (showToolbar && (Boolean) recoveredState.getValue() && odpPicker) {
                $composer.startReplaceGroup(279246763);
                NoticeBanner.show(ne.b_2.d0(R.string.recovered_document_notice, $composer), null, null, $composer, 0,
                        6);
            } else {
                $composer.startReplaceGroup(66774645);
            }
            $composer.endReplaceGroup();
            // With the toolbar visible, status 'loading' shows the slides-loading banner and
            // 'failed' shows the first-slide-only banner. Any other status, or a hidden toolbar,
            // shows none.
            if (showToolbar) {
                $composer.startReplaceGroup(66814294);
                String status = result.getStatus();
                if (le.k_2.c(status, "loading")) {
                    $composer.startReplaceGroup(279251429);
                    NoticeBanner.show(ne.b_2.d0(R.string.deck_slides_loading, $composer), null, null, $composer, 0,
                            6);
                    $composer.endReplaceGroup();
                } else if (le.k_2.c(status, "failed")) {
                    $composer.startReplaceGroup(279253895);
                    NoticeBanner.show(ne.b_2.d0(R.string.deck_first_slide_only, $composer), null, null, $composer, 0,
                            6);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(66997845);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(66997845);
                $composer.endReplaceGroup();
            }
            // documentSession is passed through te.n_2.L1 and the result is kept until its slot
            // (0xe000000 of $dirty) is marked different, 67108864.
            changed = ($dirty & 0xe000000) == 67108864;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = te.n_2.L1(documentSession).toString();
                $composer.updateRememberedValue(remembered);
            }
            String trimmedSession = (String) remembered;
            String bodyHtml = result.getHtml();
            changed = $composer.changedInstance(format) | $composer.changedInstance(result);
            changed = changed | $composer.changed(resourcesState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new SlideLoadTask(format, result, resourcesState, null, 23);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function2 slideLoader = (kotlin.jvm.functions.Function2) remembered;
            java.util.List noSlides = vd.v_2.g;
            // Slides start as the empty list and are filled from the body html by slideLoader. The
            // loader is rebuilt for a new format instance, a new render result or a new resources
            // holder.
            androidx.compose.runtime.MutableState slidesState = f1.r_2.K(noSlides, bodyHtml, slideLoader, $composer, 6);
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            // webViewState starts at null for each path, so getWebView returns null until a
            // WebView has been stored. DocumentBody, SlideNavigator and the thumbnail callback
            // receive the holder.
            androidx.compose.runtime.MutableState webViewState = (androidx.compose.runtime.MutableState) remembered;
            WebView view = getWebView(webViewState);
            Boolean showToolbarKey = showToolbar;
            int savedBits = $dirty1 & 0x380000;
            // WebViewEffect captures onSaved and showToolbar. It is rebuilt when onSaved (1048576
            // in 0x380000 of $dirty1) or showToolbar (8388608 in 0x1c00000 of $dirty3) is marked
            // different, and is registered with the current WebView and showToolbar as keys.
            changed = savedBits == 1048576 | $composer.changed(webViewState);
            changed = changed | ($dirty3 & 0x1c00000) == 8388608;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new WebViewEffect(onSaved, webViewState, showToolbar, null);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.i(view, showToolbarKey, (kotlin.jvm.functions.Function2) remembered, $composer);
            // A second object built from onSaved is registered with the constant Unit key and
            // replaced only when onSaved's slot is marked different.
            changed = savedBits == 1048576;
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new b1.g9_2(16, onSaved);
                $composer.updateRememberedValue(remembered);
            }
            f1.r_2.e(unit, (kotlin.jvm.functions.Function1) remembered, $composer);
            OfficeFamily bodyFamily = format.getFamily();
            OfficeFamily pptx = OfficeFamily.Pptx;
            int size;
            // size is the loaded slide count for Pptx and the render result's page count
            // otherwise. PageNavigator and DocumentBody both receive it.
            if (bodyFamily == pptx) {
                size = ((List) slidesState.getValue()).size();
            } else {
                size = result.getPageCount();
            }
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                // slideIndexState is a MutableIntState that starts at 1 for each path.
                remembered = f1.r_2.B(1);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableIntState slideIndexState = (androidx.compose.runtime.MutableIntState) remembered;
            // Slide controls appear only for Pptx, with the toolbar, once at least one slide is
            // loaded.
            if (showToolbar && format.getFamily() == pptx && !((List) slidesState.getValue()).isEmpty()) {
                $composer.startReplaceGroup(69920246);
                int slideCount = ((List) slidesState.getValue()).size();
                Integer declaredCount = result.getDeclaredCount();
                // total prefers the declared count from the result. With 3 slides loaded and 10
                // declared, max is 10. With no declared count, total is 3 and max is 3. The first
                // position argument is computed from slideIndex, 1 and slideCount.
                int total = declaredCount != null ? declaredCount.intValue() : slideCount;
                Object[] positionArgs = new Object[2];
                int max = Math.max(slideCount, total);
                int slideIndex = getSlideIndex(slideIndexState);
                positionArgs[0] = o7.t_2.t(slideIndex, 1, slideCount);
                positionArgs[1] = max;
                SlideControls.announce(ne.b_2.e0(R.string.uiviewer_slide_position, positionArgs, $composer), max,
                        $composer, 0);
                // SlideNavigator shares the slide list, the index and the WebView holder with the
                // body, so a move made from the toolbar is seen by both.
                SlideNavigator navigator = new SlideNavigator(slidesState, slideIndexState, webViewState, slideCount,
                        max);
                SlideControls.toolbar(p1.k_2.d(-309028363, navigator, $composer), $composer, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(71303125);
                $composer.endReplaceGroup();
            }
            // firstLoadState starts at TRUE and the other three flags at FALSE or null, each reset
            // for a new path and passed into the body.
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(trueValue);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState firstLoadState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // navigatingState and navigationTargetState are shared between PageNavigator and
            // DocumentBody.
            androidx.compose.runtime.MutableState navigatingState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(null);
                $composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState navigationTargetState = (androidx.compose.runtime.MutableState) remembered;
            changed = $composer.changed(file.getAbsolutePath());
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = f1.r_2.F(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            // thumbnailsState starts at FALSE for each path. Together with the toolbar, it decides
            // whether the thumbnail sheet is composed under the body.
            androidx.compose.runtime.MutableState thumbnailsState = (androidx.compose.runtime.MutableState) remembered;
            // PageNavigator captures originalInfo and size, so it is rebuilt when originalInfo's
            // slot (8388608 in 0x1c00000 of $dirty1) is marked different, when size changes, or
            // when a navigation holder is replaced.
            changed = $composer.changed(navigationTargetState) | $composer.changed(navigatingState);
            changed = changed | ($dirty1 & 0x1c00000) == 8388608 | $composer.changed(size) | $composer.changed(slideIndexState);
            remembered = $composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new PageNavigator(originalInfo, size, navigatingState, slideIndexState,
                        navigationTargetState);
                $composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 navigate = (kotlin.jvm.functions.Function0) remembered;
            androidx.compose.ui.Modifier fillModifier = y.q2_2.d(v1.o_2.g);
            // DocumentBody gathers nearly every holder of this path, together with the viewer
            // callbacks. It is composed as the content lambda of the fill-sized container.
            DocumentBody body = new DocumentBody(showToolbar, sessionProtected, slidesState, firstLoadState, file,
                    webViewState, result, isDocx, displayModeState, thumbnailsState, intent, format, trimmedSession,
                    pageState, onSwitchTab, onCloseSlot, size, slideIndexState, docxSettingsState, navigate,
                    navigationTargetState, savedInfo, onSharePdf, onOpenPdfWith, ocrEnabled, onToggleOcr, locked,
                    onSetLocked, exitAction);
            y.a2_2.a(fillModifier, null, p1.k_2.d(-1574196829, body, $composer), $composer, 3078, 6);
            // The thumbnail sheet shows the current slide list. Picking a thumbnail goes through
            // StateCallbacks(29) bound to the thumbnails and WebView holders, and closing it goes
            // through StateActions(11).
            if (showToolbar && getShowThumbnails(thumbnailsState)) {
                $composer.startReplaceGroup(77263743);
                List slides = (List) slidesState.getValue();
                changed = $composer.changed(thumbnailsState) | $composer.changed(webViewState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    // The pick callback is rebuilt when either holder is replaced, so a new path,
                    // which recreates both holders, also recreates it.
                    remembered = new StateCallbacks(29, thumbnailsState, webViewState);
                    $composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 onThumbnailPicked = (kotlin.jvm.functions.Function1) remembered;
                changed = $composer.changed(thumbnailsState);
                remembered = $composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new StateActions(11, thumbnailsState);
                    $composer.updateRememberedValue(remembered);
                }
                SlideThumbnailSheet(slides, onThumbnailPicked, (kotlin.jvm.functions.Function0) remembered, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(77561653);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // This is the exit reached after a full HTML render or after a skip. It registers trailing
        // number 21, the last of the 22 distinct exits.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DocumentContentArgs(file, intent, officeFamily, fileExt, viewerRoute, isPdf,
                    ocrAvailable, liveEditing, documentSession, active, pageNumber, pageCount, onPageChanged, onBack,
                    onError, onRetry, onSaved, originalInfo, savedInfo, onSharePdf, onOpenPdfWith, sessionProtected,
                    ocrEnabled, onToggleOcr, locked, onSetLocked, onExtractText, pdfPassword, pasteShortcutCount,
                    onTabSelected, onSwitchTab, onSlotChanged, onConversionState, onCloseSlot, onWrapChanged,
                    onSidebarChange, onReset, showToolbar, onJump, isLoading, topBarVisible, docViewReady,
                    sessionStamp, onZoomIn, onZoomOut, onRetryFlag, onShowCurrent, onDismissError, onSaveCopy,
                    $changed, $changed1, $changed2, $changed3, $changed4, $default, $default1, 21));
        }
    }

    /**
     * Unboxes the Boolean held by the docx preview flag. That state starts at FALSE, so a null
     * value would throw NullPointerException during unboxing.
     */
    public static final boolean getDocxPreviewDone(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the ODT preview flag, which starts at FALSE for each path and becomes true through
     * onPreviewDone.
     */
    public static final boolean getOdtPreviewDone(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the display mode, which starts as PagedCanvas. The result is one of the render keys.
     */
    public static final DisplayMode getDisplayMode(androidx.compose.runtime.MutableState state) {
        return (DisplayMode) state.getValue();
    }

    /**
     * Returns the RenderResult or null while the conversion task has produced nothing.
     * DocumentContent shows the loading message in that case.
     */
    public static final RenderResult getRenderResult(androidx.compose.runtime.MutableState state) {
        return (RenderResult) state.getValue();
    }

    /**
     * Returns the stored WebView or null before one has been stored. The WebView effect receives
     * this value as its key.
     */
    public static final WebView getWebView(androidx.compose.runtime.MutableState state) {
        return (WebView) state.getValue();
    }

    /**
     * Reads the current slide index, which starts at 1 for each path.
     */
    public static final int getSlideIndex(androidx.compose.runtime.MutableIntState state) {
        return state.getIntValue();
    }

    /**
     * Unboxes the thumbnail flag, which starts at FALSE for each path.
     */
    public static final boolean getShowThumbnails(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the pending action or null. DocumentContent only tests for null to build its open
     * keys.
     */
    public static final kotlin.jvm.functions.Function0 getPendingAction(androidx.compose.runtime.MutableState state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Writes FALSE into a Boolean flag holder. No caller appears among the methods shown.
     */
    public static final void clearFlag(androidx.compose.runtime.MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    /**
     * Returns the conversion options or null. The options start at null for each documentKey and
     * are passed to ConversionScreen.
     */
    public static final ConversionOptions getConversionOptions(androidx.compose.runtime.MutableState state) {
        return (ConversionOptions) state.getValue();
    }

    /**
     * Writes the given index into the int holder with no range check, so the caller must supply a
     * valid slide index.
     */
    public static final void setSlideIndex(androidx.compose.runtime.MutableIntState state, int index) {
        state.setIntValue(index);
    }
}
