/*
 * Computes the four intrinsic sizes of a MultiContentMeasurePolicy by running its ordinary measure
 * pass. Each function wraps every measurable of every content group in a
 * DefaultIntrinsicMeasurable tagged Min or Max and Width or Height, keeping the nested list shape.
 * It then measures inside an IntrinsicsMeasureScope that copies the caller's density scope and
 * layout direction, and reads one dimension off the result. Only the opposite dimension is
 * bounded, by the given size.
 */
@file:JvmName("OooOOOO_2")

package androidx.compose.ui.layout

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.unit.Constraints

/**
 * Gives the max intrinsic width for a given height: the height becomes maxHeight, the width stays
 * unbounded, and the result's width is returned.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun OooO0O0(
    measurePolicy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int
) = with(measurePolicy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        measurables.map {
            it.map {
                DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
            }
        },
        Constraints(maxHeight = height)
    )
}.width

/**
 * Gives the max intrinsic height for a given width, bounding only maxWidth.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun OooO00o(
    measurePolicy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int
) = with(measurePolicy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        measurables.map {
            it.map {
                DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
            }
        },
        Constraints(maxWidth = width)
    )
}.height

/**
 * Gives the min intrinsic width, same as the max-width path but with children tagged Min.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun OooO0Oo(
    measurePolicy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    height: Int
) = with(measurePolicy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        measurables.map {
            it.map {
                DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
            }
        },
        Constraints(maxHeight = height)
    )
}.width

/**
 * Gives the min intrinsic height, same as the max-height path but with children tagged Min.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun OooO0OO(
    measurePolicy: MultiContentMeasurePolicy,
    scope: IntrinsicMeasureScope,
    measurables: List<List<IntrinsicMeasurable>>,
    width: Int
) = with(measurePolicy) {
    IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        measurables.map {
            it.map {
                DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
            }
        },
        Constraints(maxWidth = width)
    )
}.height
