#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the committed R.java files: every resource they name that the linked
resources define keeps the committed id. Usage: stable_ids.py EMITTED_IDS OUT R.java..."""
import re, sys

emitted, out, rfiles = sys.argv[1], sys.argv[2], sys.argv[3:]
# aapt2 --emit-ids lines: "package:type/name = 0x7f......"; R field names hold '_' where names hold '.' or '-'
real = {}
for line in open(emitted):
    m = re.match(r'\s*([^:]+):([a-z]+)/(\S+) = 0x', line)
    if m:
        pkg, typ, name = m.groups()
        real[(typ, re.sub(r'[.\-]', '_', name))] = '%s:%s/%s' % (pkg, typ, name)
ids = {}
for rf in rfiles:
    typ = None
    for line in open(rf):
        c = re.match(r'\s*public static final class (\w+)', line)
        if c:
            typ = c.group(1)
            continue
        f = re.match(r'\s*public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|-?\d+);', line)
        if f and typ and typ != 'styleable' and (typ, f.group(1)) in real:
            ids[real[(typ, f.group(1))]] = int(f.group(2), 0) & 0xffffffff
with open(out, 'w') as o:
    for key, value in sorted(ids.items()):
        o.write('%s = 0x%08x\n' % (key, value))
