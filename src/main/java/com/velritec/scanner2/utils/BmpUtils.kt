/*
 * Burns a hand-drawn overlay into a copy of an image by inverting the view's display matrix, so
 * strokes drawn in view coordinates land on the matching bitmap pixels. Only the scale and
 * translation of the inverse are used, so rotation or skew in the view matrix is not carried into
 * the result.
 */
package com.velritec.scanner2.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.widget.ImageView
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView

object BmpUtils {

    /**
     * 获取手绘后的Bitmap
     */
    fun getResultBit(
        imageView: ImageView,
        paintView: CustomPaintView,
        bitmap: Bitmap
    ): Bitmap {
        // photo view matrix
        val photoMatrix = imageView.imageMatrix
        // The copy is a mutable ARGB_8888 bitmap, so a Canvas can draw on it while the caller's
        // bitmap stays unchanged.
        val copy =
            Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(copy)
        val photoValues = FloatArray(9)
        photoMatrix.getValues(photoValues)
        val bitmapMatrix3 = Matrix3(photoValues)
        // The inverse maps view coordinates back to bitmap pixels; if inverseMatrix returns null,
        // the !! below throws.
        val bitmapInverseMatrix3: Matrix3? = bitmapMatrix3.inverseMatrix()

        val bitmapInverseMatrix = Matrix()
        bitmapInverseMatrix.setValues(bitmapInverseMatrix3!!.values)

        val bitmapInverseMatrixValue = FloatArray(9)
        bitmapInverseMatrix.getValues(bitmapInverseMatrixValue)
        // The translation is truncated to whole pixels. Example: a view matrix that scales by 2
        // and moves by 100 has an inverse with scale 0.5 and translation -50.
        val offsetX = bitmapInverseMatrixValue[Matrix.MTRANS_X].toInt()
        val offsetY = bitmapInverseMatrixValue[Matrix.MTRANS_Y].toInt()
        val scaleX = bitmapInverseMatrixValue[Matrix.MSCALE_X]
        val scaleY = bitmapInverseMatrixValue[Matrix.MSCALE_Y]
        canvas.save()
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        canvas.scale(scaleX, scaleY)
        // With no paint layer, the plain copy is returned.
        if (paintView.paintBit != null) {
            canvas.drawBitmap(paintView.paintBit!!, 0f, 0f, null)
        }
        canvas.restore()
        return copy
    }

}
