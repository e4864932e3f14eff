"""Copies a library's res/ folder (argv[1]) to argv[2] in a form that Debian's aapt 1 reads:
<id name> items, no format on android: attrs, no lStar, no <macro>, each styleable attr once, and
"@id/" references in layouts declared as "@+id/"."""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)


def dedupe(m):
    seen, out = set(), []
    for a in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), flags=re.S):
        n = re.search(r'name="([^"]+)"', a).group(1)
        if n not in seen:
            seen.add(n)
            out.append(a)
    return m.group(1) + '\n'.join(out) + m.group(3)


for root, dirs, files in os.walk(src):
    for f in files:
        p = os.path.join(root, f)
        q = os.path.join(dst, os.path.relpath(p, src))
        os.makedirs(os.path.dirname(q), exist_ok=True)
        if f.endswith('.xml') and '/values' in root:
            t = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = t.replace('<attr name="android:lStar"/>', '')
            t = re.sub(r'<macro\b[^>]*>.*?</macro>', '', t, flags=re.S)
            t = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, t, flags=re.S)
            open(q, 'w', encoding='utf-8').write(t)
        elif f.endswith('.xml') and '/layout' in root:
            open(q, 'w', encoding='utf-8').write(open(p, encoding='utf-8').read().replace('"@id/', '"@+id/'))
        else:
            shutil.copy(p, q)
