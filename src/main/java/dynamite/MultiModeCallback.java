/*
 * Serves several callback interfaces from one class. Behavior is picked by a mode fixed at
 * construction, and an int value is the payload. Each interface method switches on mode, and any
 * mode it does not list falls to its default branch, so every instance answers every method. With
 * no arguments the value is 2 in mode 8; a single int gives mode 12; copying another instance
 * keeps its value in mode 9.
 */
package dynamite;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.HC;
import com.google.android.gms.internal.ads.Hf;
import com.google.android.gms.internal.ads.Tx;
import com.google.android.gms.internal.ads.Zm;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.of;

import java.util.HashMap;

import trace.StackTraceTrimmer;

public final class MultiModeCallback implements VersionSource, Zm, Dm, hy, HC, StackTraceTrimmer {
   public final int mode;
   public int value;

   public MultiModeCallback() {
      this(2, 8);
   }

   public MultiModeCallback(int value, int mode) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public final int onCheck(String name, boolean flag, Context context) {
      return 0;
   }

   @Override
   public final int getValueForContext(Context context, String name) {
      return this.value;
   }

   @Override
   public final void zza(Object target) {
      // Modes 3 to 6 cast the target to their case's type and pass value to it; a target of
      // another type throws ClassCastException. All other modes write value into the Parcel taken
      // from the target and pass that Parcel on with 7.
      switch(this.mode) {
      case 3:
         ((zzp)target).zzdu(this.value);
         return;
      case 4:
         ((Tx)target).zzdu(this.value);
         return;
      case 5:
         ((zzp)target).zzdu(this.value);
         return;
      case 6:
         ((Hf)target).zze(this.value);
         return;
      default:
         of proxy = (of)target;
         Parcel parcel = proxy.p();
         parcel.writeInt(this.value);
         proxy.S0(parcel, 7);
         return;
      }
   }

   @Override
   public final Object zza() {
      // Both branches return value, boxed as an Integer.
      switch(this.mode) {
      case 10:
         return this.value;
      default:
         return this.value;
      }
   }

   public MultiModeCallback(int value) {
      this.mode = 12;
      this.value = value;
   }

   public final int getValue() {
      switch(this.mode) {
      case 1:
         int currentValue = this.value;
         // Mode 1 maps value through a fixed table: 2 gives 10, 5 gives 11, 29 gives 12, 42 gives
         // 16, 22 gives 1073741824 and 23 gives 15. Any other value gives 0.
         return currentValue != 2 ? currentValue != 5 ? currentValue != 29 ? currentValue != 42 ? currentValue != 22 ? currentValue != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11
               : 10;
      default:
         return this.value;
      }
   }

   @Override
   public StackTraceElement[] collapseStackTrace(StackTraceElement[] elements) {
      StackTraceElement[] result = elements;
      switch(this.mode) {
      case 13:
         // Keeps the first and last frames when the trace exceeds the limit.
         int length = elements.length;
         int limit = this.value;
         if (length > limit) {
            // For example, with limit 5 and 8 frames, tailCount is 2 and headCount is 3, so frames
            // 0 to 2 and 6 to 7 are kept.
            int tailCount = limit / 2;
            int headCount = limit - tailCount;
            result = new StackTraceElement[limit];
            System.arraycopy(elements, 0, result, 0, headCount);
            System.arraycopy(elements, elements.length - tailCount, result, headCount, tailCount);
         }
         return result;
      default:
         // Collapses repeating frame cycles, keeping at most "value" repetitions of each.
         int maxRepeats = this.value;
         HashMap<StackTraceElement, Integer> lastIndexes = new HashMap<>();
         StackTraceElement[] buffer = new StackTraceElement[elements.length];
         int repeatCount = 1;
         int size = 0;
         int next;
         for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previousIndex = lastIndexes.get(element);
            handled: {
               // A frame seen before marks a candidate cycle from its last index up to here. If
               // the next cycleLength frames match that span, the span is copied while repeatCount
               // is below maxRepeats and skipped otherwise. With frames A B A B A B and a value of
               // 2, A B A B is kept.
               if (previousIndex != null) {
                  int start = previousIndex;
                  int cycleLength = index - start;
                  if (index + cycleLength <= elements.length) {
                     int offset = 0;
                     while (true) {
                        if (offset >= cycleLength) {
                           int copyLength = index - previousIndex.intValue();
                           if (repeatCount < maxRepeats) {
                              System.arraycopy(elements, index, buffer, size, copyLength);
                              size += copyLength;
                              repeatCount++;
                           }
                           copyLength--;
                           next = copyLength + index;
                           break handled;
                        }
                        if (!elements[start + offset].equals(elements[index + offset])) {
                           break;
                        }
                        offset++;
                     }
                  }
               }
               buffer[size] = elements[index];
               size++;
               repeatCount = 1;
               next = index;
            }
            // Only the frame at the loop index is recorded, not the frames skipped inside a
            // matched cycle.
            lastIndexes.put(element, index);
         }
         StackTraceElement[] trimmed = new StackTraceElement[size];
         System.arraycopy(buffer, 0, trimmed, 0, size);
         // The original array is returned when nothing was removed.
         return size < elements.length ? trimmed : result;
      }
   }

   public MultiModeCallback(int value, int alternateValue, int mode) {
      this.mode = mode;
      // In mode 1, alternateValue is stored instead, and getValue then maps it through its table.
      if (mode != 1) {
         this.value = value;
      } else {
         this.value = alternateValue;
      }
   }

   public MultiModeCallback(MultiModeCallback other) {
      this(other.value, 9);
   }
}
