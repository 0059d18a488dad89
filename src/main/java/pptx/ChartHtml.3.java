/*
 * Builds one complete HTML page for viewing a slide deck from slide markup that has already been
 * rendered. renderDeckPage combines theme colors, labels and extra CSS into a stylesheet through
 * String.formatted. When at least one slide is loaded, it wraps the slides in a toolbar, a
 * numbered thumbnail rail and an inline script. The script keeps one active-slide index and shares
 * it among the buttons, thumbnails, the scroll position and a present mode reached through
 * window.__pptxPresent. It also exposes window.__pptxRefreshSlides for slides appended after the
 * page loads, and without loaded slides the page holds the bare slide markup.
 */
package pptx;

import static markup.HtmlEscaper.escapeXml;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import viewer.layout.ViewerLambda;

/**
 * Has no fields, so each returned page depends only on the arguments of that call and on the
 * helpers it calls.
 */
public final class ChartHtml {

    /**
     * Returns the whole document as one string. Only loadedSlides picks the layout: above zero,
     * the deck shell and script wrap slideBlocks, and otherwise slideBlocks goes straight into the
     * body. totalSlides is only displayed, in the status text, the data-total-slides attribute and
     * the present counter. Navigation is bounded by the .slide elements actually in the page, so
     * the two numbers can differ while chunks are still loading. slideBlocks, extraCss and the two
     * colors are inserted without escaping, so callers must pass finished markup and valid CSS
     * values.
     */
    public static String renderDeckPage(int loadedSlides, int totalSlides,
                                        PresenterLabels labels, String slideBlocks, String background,
                                        String foreground, String extraCss) {
        // Appends an alpha byte to make an eight-digit hex color, so foreground must be a
        // six-digit #RRGGBB value. For example, "#1E293B" becomes "#1E293B22", where 0x22 = 34 and
        // 34/255 gives about 13 percent opacity. With a named color or a short #RGB form the
        // result is not a valid CSS color, and the browser drops every declaration that uses it.
        // The stylesheet uses the same suffix trick inline with 0A, 12, 18 and 66.
        String borderColor = foreground + "22";
        // Same suffix rule with alpha 0x80 = 128, about half opacity. It colors secondary text:
        // the status counter, thumbnails, slide headers, transition labels, h3 and notes
        // summaries.
        String mutedColor = foreground + "80";
        // Holds either the presenter shell or the bare slide markup, and fills the last
        // placeholder of the page template, the body content.
        String deckMarkup;
        // Any positive count builds the interactive deck. The thumbnail count, the starting state
        // of Next and the body class all follow loadedSlides, not totalSlides. For example,
        // loadedSlides 3 with totalSlides 10 gives three thumbnails and a status that reads 1/10.
        if (loadedSlides > 0) {
            // Makes one thumbnail entry per loaded slide number, from 1 through loadedSlides
            // inclusive, each built by the ViewerLambda transform and joined with newlines. The
            // empty prefix and postfix add no wrapper, and limit -1 means no truncation, so the
            // "..." marker is never emitted. For loadedSlides 3 the transform is called with 1, 2
            // and 3. The script reads data-slide-jump values as one-based and subtracts 1 before
            // calling setActive.
            String thumbnailMarkup = CollectionsKt.joinToString(
                new IntRange(1, loadedSlides),
                "\n",
                "",
                "",
                -1,
                "...",
                new ViewerLambda(2, labels));
            // Each label is XML-escaped because it ends up inside a double-quoted aria-label
            // attribute or as button text. A quote or angle bracket left unescaped in a label
            // would end the attribute or open a tag. The thumbnail markup and slideBlocks are
            // inserted as they are.
            String controlLabel = escapeXml(labels.controlsLabel);
            // In the script, a click on the element carrying data-action="prev" calls
            // setActive(activeIndex - 1, true), and clamp keeps the index at 0 or above. Only the
            // clicked element's own attribute is read.
            String previousLabel = escapeXml(labels.previousLabel);
            String previousButton = escapeXml(labels.previousButton);
            String nextLabel = escapeXml(labels.nextLabel);
            // Previous is hard-coded as disabled because the page opens on slide 1, and Next
            // starts disabled only when one slide or fewer is loaded. These starting states apply
            // until the script runs. Then setActive(0, false) recomputes both from the .slide
            // elements, and each window.__pptxRefreshSlides call recomputes them again. So with
            // loadedSlides 1, Next becomes enabled once a later chunk adds a second .slide.
            String nextDisabled = loadedSlides <= 1 ? " disabled" : "";
            // Clicking Next scrolls smoothly to the following loaded slide. On the last loaded
            // slide, clamp keeps the index where it is and setActive keeps Next disabled.
            String nextButton = escapeXml(labels.nextButton);
            // The deckOpen template below fills its eleven placeholders in order: toolbar label,
            // the previous aria-label and text, totalSlides twice (attribute and visible total),
            // the next aria-label, the disabled flag, the next text, this nav label, the
            // thumbnails, then slideBlocks. Every argument prints through %s, so swapping two of
            // them mislabels the controls without raising any error.
            String thumbnailLabel = escapeXml(labels.thumbnailsLabel);
            // Toolbar and thumbnail rail wrap the slides; the script below drives
            // navigation and present mode.
            String deckOpen = """
            <div class="pptx-presenter-controls" role="toolbar" aria-label="%s">
                <button type="button" data-action="prev" aria-label="%s" disabled>%s</button>
                <div class="pptx-presenter-status" data-total-slides="%s"><span id="pptx-current-slide">1</span>/%s</div>
                <button type="button" data-action="next" aria-label="%s"%s>%s</button>
            </div>
            <div class="pptx-deck-shell">
                <nav class="pptx-thumbnails" aria-label="%s">
                    %s
                </nav>
                <main id="pptx-slides" class="pptx-slides">
                    %s
""".formatted(controlLabel, previousLabel, previousButton, totalSlides, totalSlides, nextLabel, nextDisabled, nextButton, thumbnailLabel, thumbnailMarkup, slideBlocks);
            // The only placeholder in deckClose is the total in the present counter, so with 20
            // total slides and activeIndex 4 it reads "5 / 20". Any other literal percent sign
            // added to this script must be written %% because the text passes through formatted.
            // Every navigation path (buttons, thumbnails, scroll spy, keys, taps, swipes) ends in
            // setActive, which clamps the index to the loaded slides and updates the status, the
            // buttons and the thumbnail highlight. presentLayout fits the canvas to the visual
            // viewport: a 960x540 canvas in an 800x600 viewport at offset 0 gets scale 0.83333,
            // left 0.0px and top 75.0px.
            String deckClose = """
                </main>
            </div>
            <script>
            (function () {
                var slides = Array.prototype.slice.call(document.querySelectorAll('.slide'));
                var thumbs = Array.prototype.slice.call(document.querySelectorAll('[data-slide-jump]'));
                var status = document.getElementById('pptx-current-slide');
                var slidePane = document.getElementById('pptx-slides');
                var activeIndex = 0;

                // Chunked loading appends slides after this script runs; the
                // viewer calls this hook after each append so navigation and
                // the scroll spy see the new slides.
                window.__pptxRefreshSlides = function () {
                    slides = Array.prototype.slice.call(document.querySelectorAll('.slide'));
                    setActive(activeIndex, false);
                };

                function clamp(index) {
                    return Math.max(0, Math.min(slides.length - 1, index));
                }

                function setActive(index, shouldScroll) {
                    activeIndex = clamp(index);
                    if (status) status.textContent = String(activeIndex + 1);
                    document.querySelector('[data-action="prev"]').disabled = activeIndex <= 0;
                    document.querySelector('[data-action="next"]').disabled = activeIndex >= slides.length - 1;
                    for (var i = 0; i < thumbs.length; i++) {
                        thumbs[i].classList.toggle('active', i === activeIndex);
                    }
                    if (shouldScroll && slides[activeIndex]) {
                        slides[activeIndex].scrollIntoView({ behavior: 'smooth', block: 'start' });
                    }
                }

                function nearestSlide() {
                    var bestIndex = 0;
                    var bestDistance = Number.MAX_VALUE;
                    for (var i = 0; i < slides.length; i++) {
                        var distance = Math.abs(slides[i].getBoundingClientRect().top - 62);
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            bestIndex = i;
                        }
                    }
                    setActive(bestIndex, false);
                }

                // ---- Present mode: driven natively (fullscreen + system bars) by the
                // app, which calls window.__pptxPresent.enter()/exit(); everything
                // in-page (one-slide layout, tap/swipe/key navigation, counter chip)
                // lives here so the logic stays beside setActive/slides.
                var presentActive = false;
                var presentCounter = null;
                var suppressTapUntil = 0;

                function presentClearStyles(slide) {
                    if (!slide) return;
                    slide.style.width = '';
                    slide.style.height = '';
                    var canvas = slide.querySelector('.slide-canvas');
                    if (canvas) {
                        canvas.style.transform = '';
                        canvas.style.left = '';
                        canvas.style.top = '';
                    }
                }

                function presentLayout() {
                    if (!presentActive) return;
                    var slide = slides[activeIndex];
                    if (!slide) return;
                    // Native WebView zoom can survive the move from preview to
                    // fullscreen. Fit the visible viewport, including its pan,
                    // rather than cropping a slide fitted to the layout viewport.
                    var viewport = window.visualViewport;
                    var vw = viewport ? viewport.width : window.innerWidth;
                    var vh = viewport ? viewport.height : window.innerHeight;
                    var vx = viewport ? viewport.offsetLeft : 0;
                    var vy = viewport ? viewport.offsetTop : 0;
                    slide.style.width = window.innerWidth + 'px';
                    slide.style.height = window.innerHeight + 'px';
                    var canvas = slide.querySelector('.slide-canvas');
                    if (canvas) {
                        var cw = Math.max(1, canvas.offsetWidth);
                        var ch = Math.max(1, canvas.offsetHeight);
                        var scale = Math.min(vw / cw, vh / ch);
                        canvas.style.transform = 'scale(' + scale.toFixed(5) + ')';
                        canvas.style.left = (vx + (vw - cw * scale) / 2).toFixed(1) + 'px';
                        canvas.style.top = (vy + (vh - ch * scale) / 2).toFixed(1) + 'px';
                    }
                    if (presentCounter) {
                        // The counter is viewer chrome, so native document zoom
                        // must not enlarge it over the slide or its edge gaps.
                        var chromeScale = 1 / Math.max(0.01, viewport ? viewport.scale : 1);
                        presentCounter.style.transformOrigin = 'bottom right';
                        presentCounter.style.transform = 'scale(' + chromeScale + ')';
                        presentCounter.style.right = (Math.max(0, window.innerWidth - vx - vw) + 22 * chromeScale) + 'px';
                        presentCounter.style.bottom = (Math.max(0, window.innerHeight - vy - vh) + 20 * chromeScale) + 'px';
                    }
                    window.scrollTo(0, 0);
                }

                if (window.visualViewport) {
                    window.visualViewport.addEventListener('resize', presentLayout);
                    window.visualViewport.addEventListener('scroll', presentLayout);
                }

                function presentShow(index) {
                    var previous = document.querySelector('.slide.pptx-present-active');
                    if (previous) {
                        previous.classList.remove('pptx-present-active');
                        presentClearStyles(previous);
                    }
                    setActive(index, false);
                    var slide = slides[activeIndex];
                    if (slide) slide.classList.add('pptx-present-active');
                    if (presentCounter) {
                        presentCounter.textContent = (activeIndex + 1) + ' / %s';
                    }
                    presentLayout();
                }

                window.__pptxPresent = {
                    enter: function () {
                        if (presentActive) return;
                        presentActive = true;
                        document.body.classList.add('pptx-present');
                        if (!presentCounter) {
                            presentCounter = document.createElement('div');
                            presentCounter.className = 'pptx-present-counter';
                            document.body.appendChild(presentCounter);
                        }
                        presentShow(activeIndex);
                    },
                    exit: function () {
                        if (!presentActive) return;
                        presentActive = false;
                        document.body.classList.remove('pptx-present');
                        var active = document.querySelector('.slide.pptx-present-active');
                        if (active) {
                            active.classList.remove('pptx-present-active');
                            presentClearStyles(active);
                        }
                        setActive(activeIndex, false);
                        if (slides[activeIndex]) {
                            slides[activeIndex].scrollIntoView({ block: 'start' });
                        }
                    },
                    next: function () { presentShow(activeIndex + 1); },
                    prev: function () { presentShow(activeIndex - 1); },
                    // The first canvas decides the deck's orientation for the native
                    // rotate-to-landscape decision.
                    landscape: function () {
                        var canvas = document.querySelector('.slide-canvas');
                        return !canvas || canvas.offsetWidth >= canvas.offsetHeight;
                    }
                };

                var touchStartX = null;
                var touchStartY = null;
                document.addEventListener('touchstart', function (event) {
                    if (!presentActive || event.touches.length !== 1) { touchStartX = null; return; }
                    touchStartX = event.touches[0].clientX;
                    touchStartY = event.touches[0].clientY;
                }, { passive: true });
                document.addEventListener('touchend', function (event) {
                    if (!presentActive || touchStartX === null) return;
                    var touch = event.changedTouches[0];
                    var dx = touch.clientX - touchStartX;
                    var dy = touch.clientY - touchStartY;
                    touchStartX = null;
                    if (Math.abs(dx) > 60 && Math.abs(dx) > Math.abs(dy) * 1.5) {
                        suppressTapUntil = Date.now() + 400;
                        if (dx < 0) presentShow(activeIndex + 1); else presentShow(activeIndex - 1);
                    }
                }, { passive: true });
                document.addEventListener('keydown', function (event) {
                    if (!presentActive) return;
                    var key = event.key;
                    if (key === 'ArrowRight' || key === 'ArrowDown' || key === 'PageDown' || key === ' ') {
                        presentShow(activeIndex + 1);
                        event.preventDefault();
                    } else if (key === 'ArrowLeft' || key === 'ArrowUp' || key === 'PageUp') {
                        presentShow(activeIndex - 1);
                        event.preventDefault();
                    }
                });

                document.addEventListener('click', function (event) {
                    if (presentActive) {
                        // Tap zones: left quarter back, everywhere else forward. A tap
                        // that ended a swipe is suppressed; hyperlinks still win.
                        if (Date.now() < suppressTapUntil) return;
                        if (event.target && event.target.closest && event.target.closest('a')) return;
                        if (event.clientX < window.innerWidth * 0.25) presentShow(activeIndex - 1);
                        else presentShow(activeIndex + 1);
                        return;
                    }
                    var target = event.target;
                    if (!target) return;
                    var action = target.getAttribute('data-action');
                    var jump = target.getAttribute('data-slide-jump');
                    if (action === 'prev') setActive(activeIndex - 1, true);
                    if (action === 'next') setActive(activeIndex + 1, true);
                    if (jump) setActive(parseInt(jump, 10) - 1, true);
                });

                var scrollTimer = null;
                window.addEventListener('scroll', function () {
                    if (presentActive) return;
                    window.clearTimeout(scrollTimer);
                    scrollTimer = window.setTimeout(nearestSlide, 60);
                });
                window.addEventListener('resize', function () {
                    if (presentActive) presentLayout();
                });

                setActive(0, false);
            }());
            </script>
""".formatted(totalSlides);
            // The two halves must be joined before trimming, because deckOpen leaves main and the
            // shell div open and deckClose closes them. Java strips no indentation from either
            // text block, since each closing delimiter sits at column 0. Kotlin's trimIndent then
            // removes the smallest indentation shared by all non-blank lines, including the
            // inserted thumbnail and slide markup. If any inserted line starts at column 0,
            // nothing is removed. A blank first or last line is also dropped.
            deckMarkup = StringsKt.trimIndent(deckOpen + deckClose);
        } else {
            // With no loaded slides the page carries only the raw slideBlocks: no toolbar,
            // thumbnails or script, so neither window.__pptxPresent nor window.__pptxRefreshSlides
            // exists. The body also gets no presenter class, so it keeps its 14px padding.
            deckMarkup = slideBlocks;
        }
        // The page template has 29 placeholders, filled strictly in order. Literal percent signs
        // in it are written %% because it passes through formatted, and a single percent sign
        // added in a new rule makes formatted throw or shifts the arguments. The first slots take
        // the body background and color, then the toolbar background and border, then the button
        // border, tint and text. extraCss fills slot 18, between .slide-canvas and .pptx-text, so
        // any later rule of equal specificity overrides it. The last two slots are the body class
        // and the deck markup, and trimIndent then applies to the whole page, counting the deck
        // markup.
        return StringsKt.trimIndent("""
            <html>
            <head>
            <meta charset="UTF-8">
            <!-- No initial-scale: the fixed 1080px canvas relies on WebView overview mode
                 to zoom out and fit the slide to the screen width on any device density. -->
            <meta name="viewport" content="width=1080, minimum-scale=0.2, maximum-scale=6, user-scalable=yes">
            <style>
                body { font-family: -apple-system, system-ui, sans-serif; padding: 14px;
                       line-height: 1.35; margin: 0; background: %s; color: %s; }
                body.pptx-presenter-body { padding: 0; }
                .pptx-presenter-controls { position: sticky; top: 0; z-index: 10000; display: flex;
                                           align-items: center; gap: 14px; padding: 16px 18px;
                                           background: %s; border-bottom: 1px solid %s; }
                .pptx-presenter-controls button { min-width: 112px; min-height: 76px; border: 1px solid %s;
                                                  border-radius: 10px; background: %s0A; color: %s;
                                                  font: inherit; font-size: 1.72em; font-weight: 600; }
                .pptx-presenter-controls button.active { background: %s18; border-color: %s66; }
                .pptx-presenter-status { min-width: 104px; text-align: center; color: %s; font-size: 1.46em; }
                .pptx-deck-shell { display: grid; grid-template-columns: 58px minmax(0, 1fr);
                                   gap: 12px; padding: 12px 14px 20px; }
                .pptx-thumbnails { position: sticky; top: 54px; align-self: start;
                                   max-height: calc(100vh - 68px); overflow: auto;
                                   display: flex; flex-direction: column; gap: 7px; }
                .pptx-thumb { width: 44px; height: 34px; display: flex; align-items: center;
                              justify-content: center; border: 1px solid %s; border-radius: 7px;
                              color: %s; text-decoration: none; font-size: 0.78em; font-weight: 700; }
                .pptx-thumb.active { color: %s; background: %s12; border-color: %s66; }
                .pptx-slides { transform-origin: top center; }
                /* Present mode (native fullscreen slide show): one slide at a time on a
                   black stage, scaled to fill the viewport; tap zones/swipe/arrow keys
                   navigate. Entered/exited by the app via window.__pptxPresent. */
                body.pptx-present { background: #000; overflow: hidden; }
                body.pptx-present .pptx-presenter-controls,
                body.pptx-present .pptx-thumbnails { display: none; }
                body.pptx-present .pptx-deck-shell { display: block; padding: 0; }
                body.pptx-present .pptx-slides { zoom: 1 !important; }
                body.pptx-present .slide { display: none; }
                body.pptx-present .slide.pptx-present-active { display: block; position: relative;
                                                               overflow: hidden; margin: 0;
                                                               content-visibility: visible;
                                                               contain-intrinsic-size: none; }
                body.pptx-present .slide.pptx-present-active .slide-canvas { position: absolute;
                                                                             transform-origin: top left; }
                body.pptx-present .slide-header,
                body.pptx-present .notes { display: none; }
                .pptx-present-counter { display: none; }
                body.pptx-present .pptx-present-counter { display: block; position: fixed;
                                                          right: 22px; bottom: 20px; z-index: 10001;
                                                          background: rgba(0,0,0,0.55);
                                                          color: rgba(255,255,255,0.92);
                                                          font-size: 34px; font-weight: 600;
                                                          padding: 10px 24px; border-radius: 999px;
                                                          font-variant-numeric: tabular-nums; }
                /* content-visibility lets the WebView skip layout/paint for
                   off-screen slides on big decks; they remain reachable by
                   find-in-page and scrollIntoView. */
                .slide { width: max-content; background: transparent; margin: 12px auto 26px;
                         content-visibility: auto; contain-intrinsic-size: auto 560px; }
                .slide-header { font-size: 0.75em; font-weight: 600; color: %s;
                                text-transform: uppercase; letter-spacing: 0.5px;
                                margin: 0 0 8px 4px; }
                .pptx-transition { margin-left: 8px; text-transform: none; letter-spacing: 0;
                                   font-weight: 500; color: %s; }
                .slide-canvas { position: relative; overflow: hidden; border-radius: 0;
                                border: 0; box-shadow: none; }
                %s
                .pptx-text { box-sizing: border-box; overflow: visible; padding: 4px 6px;
                             color: #111111; border-radius: 0; line-height: 1.18;
                             /* Floor so unsized text never collapses to the 16px body
                                default; the run inheritance chain overrides per run. */
                             font-size: 18px; }
                .pptx-text-title { font-size: 32px; }
                .pptx-text.fallback { position: absolute; inset: 24px; color: #111111; }
                .pptx-text p { margin: 0 0 0.22em; line-height: 1.18; }
                .pptx-text .pptx-empty-para { min-height: 1em; }
                .pptx-tab { display: inline-block; width: 2.25em; }
                .pptx-text ul, .pptx-text ol { margin: 0.08em 0 0.28em; padding-left: 1.15em; }
                .pptx-text li[data-bullet-style]::marker { color: var(--pptx-bullet-color, currentColor);
                                                           font-size: var(--pptx-bullet-size, 1em);
                                                           font-family: var(--pptx-bullet-font, inherit); }
                .pptx-text li[data-bullet-char] { list-style-type: none; position: relative; }
                .pptx-text li[data-bullet-char]::before { content: attr(data-bullet-char);
                                                          position: absolute; left: var(--pptx-bullet-left, -1.05em);
                                                          color: var(--pptx-bullet-color, currentColor);
                                                          font-size: var(--pptx-bullet-size, 1em);
                                                          font-family: var(--pptx-bullet-font, inherit); }
                .pptx-custom-geometry { overflow: hidden; }
                .pptx-custom-geometry-svg { position: absolute; inset: 0; width: 100%%; height: 100%%; overflow: visible; }
                .pptx-custom-geometry-text { background: transparent; border: 0; }
                .pptx-line { pointer-events: none; overflow: visible; }
                .pptx-line-svg { display: block; width: 100%%; height: 100%%; overflow: visible; }
                .pptx-picture { object-fit: fill; width: 100%%; height: 100%%; }
                .pptx-picture-link { display: block; overflow: hidden; }
                .pptx-picture-link .pptx-picture { width: 100%%; height: 100%%; }
                .pptx-picture-crop { overflow: hidden; }
                .pptx-picture-fillrect { overflow: hidden; }
                .pptx-picture-tile-frame { overflow: hidden; }
                .pptx-picture-tile { display: block; width: 100%%; height: 100%%;
                                     background-repeat: repeat; background-position: center; background-size: auto; }
                .pptx-picture-effect-fallback { outline: 2px dashed rgba(14,116,144,0.78); outline-offset: -2px; }
                .pptx-picture-fallback { box-sizing: border-box; display: flex; flex-direction: column;
                                         align-items: center; justify-content: center; gap: 4px; padding: 8px;
                                         background: rgba(255,255,255,0.88); border: 1px dashed %s;
                                         color: #334155; text-align: center; overflow: hidden; }
                .pptx-picture-fallback.compact { padding: 0; gap: 0; background: rgba(255,255,255,0.28);
                                                 border-color: rgba(100,116,139,0.45); }
                .pptx-picture-fallback.compact strong,
                .pptx-picture-fallback.compact span { display: none; }
                .pptx-picture-fallback strong { font-size: 0.9em; }
                .pptx-picture-fallback span { max-width: 100%%; overflow: hidden; text-overflow: ellipsis;
                                              white-space: nowrap; font-size: 0.72em; opacity: 0.8; }
                .pptx-media { box-sizing: border-box; display: flex; flex-direction: column;
                              align-items: center; justify-content: center; gap: 4px; padding: 10px;
                              background: rgba(15,23,42,0.72); border: 1px solid rgba(255,255,255,0.45);
                              border-radius: 7px; color: #FFFFFF; text-align: center; overflow: hidden; }
                .pptx-media strong { font-size: 0.95em; }
                .pptx-media span { max-width: 100%%; overflow: hidden; text-overflow: ellipsis;
                                   white-space: nowrap; font-size: 0.75em; opacity: 0.82; }
                .pptx-chart { box-sizing: border-box; overflow: hidden; padding: 8px;
                              background: rgba(255,255,255,0.9); border: 1px solid %s;
                              border-radius: 6px; color: #111111; }
                .pptx-chart.pptx-chart-picture { background: transparent; border: 0; border-radius: 0; }
                .pptx-chart .chart-text { border: 0; background: transparent; padding: 0; margin: 0; }
                .pptx-chart .chart-text h3 { margin: 0 0 4px; font-size: 0.9em; color: #334155; }
                .pptx-chart .chart-text p { margin: 0; font-family: ui-monospace, monospace; font-size: 0.78em; line-height: 1.25; }
                .pptx-chart .chart-preview h3 { margin: 0 0 6px; font-size: 0.9em; color: #334155; }
                .pptx-chart .chart-row { display: grid; grid-template-columns: minmax(44px, 1.15fr) minmax(36px, 2fr) auto;
                                         align-items: center; gap: 5px; margin: 3px 0; font-size: 0.72em; }
                .pptx-chart .chart-label { overflow: hidden; text-overflow: ellipsis; white-space: nowrap; }
                .pptx-chart .chart-value { color: #475569; font-variant-numeric: tabular-nums; }
                .pptx-chart .chart-bar-track { height: 8px; background: #E2E8F0; border-radius: 999px; overflow: hidden; }
                .pptx-chart .chart-bar-fill { display: block; height: 100%%; min-width: 2px; background: #2563EB; border-radius: 999px; }
                .pptx-chart .chart-line-svg { display: block; width: 100%%; height: 72px; overflow: visible; }
                .pptx-chart .chart-line-svg line { stroke: #CBD5E1; stroke-width: 1; vector-effect: non-scaling-stroke; }
                .pptx-chart .chart-line-svg polyline { fill: none; stroke: var(--chart-color); stroke-width: 2.4;
                                                       stroke-linecap: round; stroke-linejoin: round; vector-effect: non-scaling-stroke; }
                .pptx-chart .chart-line-svg circle { fill: #FFFFFF; stroke: var(--chart-color); stroke-width: 1.6;
                                                     vector-effect: non-scaling-stroke; }
                .pptx-chart .chart-scatter-svg circle { fill: var(--chart-color); stroke: #FFFFFF; stroke-width: 1.4; }
                .pptx-chart .chart-line-meta { display: flex; flex-wrap: wrap; gap: 4px 8px; color: #475569;
                                               font-size: 0.7em; line-height: 1.2; }
                .pptx-chart .chart-line-labels { display: flex; flex-wrap: wrap; gap: 4px 8px; margin-top: 3px;
                                                 color: #475569; font-size: 0.68em; line-height: 1.2; }
                .pptx-chart .chart-pie-body { display: grid; grid-template-columns: minmax(42px, 0.8fr) minmax(0, 1.4fr);
                                              gap: 8px; align-items: center; }
                .pptx-chart .chart-pie-shape { display: block; aspect-ratio: 1; min-width: 42px; max-width: 86px;
                                               border-radius: 50%%; border: 1px solid #CBD5E1; }
                .pptx-chart .chart-doughnut-shape { position: relative; }
                .pptx-chart .chart-doughnut-shape::after { content: ""; position: absolute; inset: 26%%;
                                                           border-radius: 50%%; background: rgba(255,255,255,0.96);
                                                           border: 1px solid rgba(148,163,184,0.72); }
                .pptx-chart .chart-pie-legend { min-width: 0; }
                .pptx-chart .chart-pie-legend-row { display: grid; grid-template-columns: 10px minmax(28px, 1fr) auto;
                                                    align-items: center; gap: 5px; margin: 2px 0; font-size: 0.68em; }
                .pptx-chart .chart-pie-swatch { width: 9px; height: 9px; border-radius: 2px; }
                .pptx-diagram { box-sizing: border-box; overflow: hidden; padding: 9px 10px;
                                background: rgba(255,255,255,0.92); border: 1px dashed %s;
                                border-radius: 7px; color: #111111; }
                .pptx-diagram strong { display: block; margin-bottom: 4px; color: #334155; font-size: 0.9em; }
                .pptx-diagram p { margin: 0; font-size: 0.82em; line-height: 1.25; }
                .pptx-diagram-nodes { display: grid; grid-template-columns: repeat(auto-fit, minmax(64px, 1fr)); gap: 5px; }
                .pptx-diagram-node { display: block; padding: 5px 6px; border: 1px solid #CBD5E1;
                                      border-radius: 6px; background: rgba(255,255,255,0.78);
                                      text-align: center; font-size: 0.78em; line-height: 1.2; overflow-wrap: anywhere; }
                h2 { font-size: 1.3em; margin: 0.3em 0; }
                h3 { font-size: 1.1em; margin: 0.3em 0; color: %s; }
                p { margin: 0.35em 0; }
                p, li, th, td { overflow-wrap: anywhere; }
                ul, ol { padding-left: 1.35em; margin: 0.35em 0 0.55em; }
                li { margin: 0.2em 0; padding-left: 0.15em; }
                table { border-collapse: collapse; width: 100%%; margin: 8px 0; }
                th, td { border: 1px solid %s; padding: 5px 8px; text-align: left; font-size: 0.85em; }
                th { background: %s0A; font-weight: 600; }
                img { max-width: 100%%; height: auto; border-radius: 4px; }
                .notes { border-top: 1px solid %s; margin-top: 12px; padding-top: 8px; }
                .notes summary { color: %s; cursor: pointer; font-size: 0.85em; font-weight: 600; }
                .notes p { max-width: 100%%; color: %s; overflow-wrap: anywhere; }
                @media (max-width: 700px) {
                    .pptx-deck-shell { display: block; padding: 10px 10px 18px; }
                    .pptx-thumbnails { display: none; }
                    .pptx-presenter-controls { gap: 12px; padding: 14px 16px; overflow-x: auto; }
                    .pptx-presenter-controls button { min-width: 102px; min-height: 70px; }
                }
            </style>
            </head>
            <body%s>%s</body>
            </html>
""".formatted(
                background, foreground,
                background, borderColor,
                borderColor, foreground, foreground,
                foreground, foreground,
                mutedColor,
                borderColor, mutedColor,
                foreground, foreground, foreground,
                mutedColor, mutedColor,
                extraCss,
                borderColor, borderColor, borderColor,
                mutedColor,
                borderColor, foreground,
                borderColor, mutedColor, foreground,
                loadedSlides > 0 ? " class=\"pptx-presenter-body\"" : "",
                deckMarkup));
    }

}
