"""Puts android:lStar (API 31, 0x0101056d) back into every generated ColorStateListItem styleable.
Debian's framework-res.apk predates that attr, so fixres.py drops it before aapt runs, yet
androidx.core's compiled classes read R.styleable.ColorStateListItem_android_lStar. The attr id is
inserted in sorted place and the following indexes move up by one."""
import re
import sys

LSTAR = 0x0101056d
for path in sys.argv[1:]:
    t = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)(.*?)(\};)', t, re.S)
    if not m or 'ColorStateListItem_android_lStar' in t:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    k = sum(1 for i in ids if i < LSTAR)
    ids.insert(k, LSTAR)
    t = t[:m.start()] + m.group(1) + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + m.group(3) + t[m.end():]

    def shift(f):
        n = int(f.group(2))
        return f.group(1) + str(n + 1 if n >= k else n) + ';'
    t = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', shift, t)
    t = t.replace('public static final int ColorStateListItem_android_alpha',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        ' % k
                  + 'public static final int ColorStateListItem_android_alpha')
    open(path, 'w', encoding='utf-8').write(t)
